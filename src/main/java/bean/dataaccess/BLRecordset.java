package bean.dataaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * BLRecordset.java
 *
 */
public class BLRecordset {

	/** Connection */
	private Connection conn = null;

	/** テーブル名 */
	private String table = null;

	/** 行 */
	private ResultSet resultSet = null;

	/** 追加する値 */
	private Map<String, String> values = new LinkedHashMap<String, String>();

	/**
	 * Constructor<br>
	 * テーブルの行を読み込む<br>
	 * @param conn
	 * @param table
	 * @throws SQLException
	 */
	public BLRecordset(Connection conn, String table) throws SQLException {
		this.conn = conn;
		this.table = table;
		conn.setAutoCommit(false);
		resultSet = conn.createStatement().executeQuery("SELECT * FROM " + table);
	}

	/**
	 * 次の行へ移動する<br>
	 * @return boolean 行が無い場合はfalse
	 * @throws SQLException
	 */
	public boolean hasNext() throws SQLException {
		return resultSet.next();
	}

	/**
	 * 現在の行の値を取得する<br>
	 * @param column
	 * @return String
	 * @throws SQLException
	 */
	public String getField(String column) throws SQLException {
		return resultSet.getString(column);
	}

	/**
	 * 追加する値を設定する<br>
	 * @param column
	 * @param value
	 */
	public void put(String column, String value) {
		values.put(column, value);
	}

	/**
	 * 設定した値の行を追加する<br>
	 * @throws SQLException
	 */
	public void addNew() throws SQLException {
		PreparedStatement statement = conn.prepareStatement("INSERT INTO " + table
				+ " ( " + String.join(", ", values.keySet()) + " ) VALUES ( "
				+ String.join(", ", Collections.nCopies(values.size(), "?")) + " )");
		int index = 1;
		for (String value : values.values()) {
			statement.setString(index++, value);
		}
		statement.executeUpdate();
		statement.close();
		values.clear();
	}

	/**
	 * Commit<br>
	 * @throws SQLException
	 */
	public void commit() throws SQLException {
		conn.commit();
	}

	/**
	 * Rollback<br>
	 * @throws SQLException
	 */
	public void rollback() throws SQLException {
		conn.rollback();
	}

	/**
	 * 未確定の変更を戻し、接続を閉じる<br>
	 * @throws SQLException
	 */
	public void close() throws SQLException {
		resultSet.close();
		conn.rollback();
		conn.close();
	}
}
