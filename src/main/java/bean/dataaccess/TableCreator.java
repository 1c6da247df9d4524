/*
 * Checks for and creates the application's two tables on a connection supplied by the caller. The
 * class never closes that connection.
 */
package bean.dataaccess;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * TableCreator.java
 *
 */
public class TableCreator {

	/** Connection */
	private Connection conn = null;

	/**
	 * Constructor<br>
	 * @param conn
	 */
	public TableCreator(Connection conn) {
		this.conn = conn;
	}

	/**
	 * テーブルが作成済みか<br>
	 * @return boolean
	 */
	public boolean isExistDB() {
		try {
			// Only ARGMENT_TBL is probed, written in upper case as unquoted names are stored. A
			// failed metadata query counts as absent.
			return conn.getMetaData().getTables(null, null, "ARGMENT_TBL", null).next();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * ARGMENT_TBLとRESULT_TBLを作成する<br>
	 */
	public void TableCreate() {
		try {
			Statement statement = conn.createStatement();
			// If this CREATE fails, RESULT_TBL is not attempted and only the stack trace is
			// printed.
			statement.executeUpdate("CREATE TABLE ARGMENT_TBL ( arg_id VARCHAR(256) PRIMARY KEY, arg VARCHAR(1024) )");
			statement.executeUpdate("CREATE TABLE RESULT_TBL ( Job_Id VARCHAR(256), date_YYYYMMDD VARCHAR(10),"
					+ " seq VARCHAR(17), start_time VARCHAR(32), end_time VARCHAR(32), Job_status VARCHAR(32) )");
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
