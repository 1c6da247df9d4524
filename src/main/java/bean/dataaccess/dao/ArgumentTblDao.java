/*
 * Reads and writes key/value rows of ARGMENT_TBL through the Connection passed to the constructor,
 * with arg_id as the key and arg as the value. Each write method walks the keys of the map it is
 * given and binds each key to one reused PreparedStatement. It adds up the executeUpdate counts
 * and returns the total. saveOrUpdate first counts the rows for a key to decide between insert and
 * update. selectAll copies every row into a new HashMap, and its overload merges that map into the
 * caller's map. Statements are closed at the end of each call; the connection is neither closed
 * nor committed here.
 */
package bean.dataaccess.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
*
* ArgumentTblDao.java
*
*/
public class ArgumentTblDao implements IDBAccessorDAO {

	/** Argment Tbl Select用 */
	private final String SELECTCOUNT = "SELECT COUNT(*) FROM ARGMENT_TBL WHERE arg_id = ? ";
	
	/** Argment Tbl SelectAll用 */
	private final String SELECTALL = "SELECT * FROM ARGMENT_TBL ";
	
	/** Argment Tbl Insert用 */
	private final String INSERT = "INSERT INTO ARGMENT_TBL ( arg_id, arg) VALUES ( ?, ? ) ";
	
	/** Argment Tbl Update用*/
	private final String UPDATE = "UPDATE ARGMENT_TBL SET arg = ? WHERE arg_id = ? ";
	
	/** Argment Tbl Delete用*/
	private final String DELETE = "DELETE FROM ARGMENT_TBL WHERE arg_id = ? ";
	
	/** Connection */
	private Connection conn = null;
	
	/**
	 * Constructor<br>
	 * @param conn
	 */
	public ArgumentTblDao(Connection conn) {
		// Every method prepares its statements on this connection, so a null connection makes each
		// of them fail at prepareStatement with a NullPointerException.
		this.conn = conn;
	}
	
	/**
	 * SaveOrUpdate DB<br>
	 * @param argsMap
	 * @return int
	 * @throws SQLException 
	 */
	public int saveOrUpdate(Map<String, String> argsMap) throws SQLException {
	
		// Statment取得(終了時に閉じる)
		try (PreparedStatement selectStatment = this.conn.prepareStatement(SELECTCOUNT);
			PreparedStatement insertStatment = this.conn.prepareStatement(INSERT);
			PreparedStatement updateStatment = this.conn.prepareStatement(UPDATE)) {

			// Holds the sum of rows affected. For example, a map with key a (absent from the
			// table) and key b (present in one row) gives 1 from the insert plus 1 from the
			// update, so 2.
			int count = 0;
			//HashMapの引数をDBに登録
			Iterator<String> argsMapItr = argsMap.keySet().iterator();
			String key = "";
			while(argsMapItr.hasNext()) {
				// Selectの実行
				key = argsMapItr.next();
				selectStatment.setString(1, key);
				// The select statement is reused, so a new ResultSet is produced for each key and
				// closed at the end of that iteration.
				ResultSet rs = selectStatment.executeQuery();
				if (rs.next()) {
					// 件数が0なら登録、それ以外は更新する
					String resultCount = rs.getString(1);
					// COUNT(*) is read as a string and compared with "0". Any other count,
					// including 2 or more duplicate rows, takes the update branch, and that update
					// changes every matching row.
					if ("0".equals(resultCount)) {
						insertStatment.setString(1, key);
						insertStatment.setString(2, argsMap.get(key));
						count += insertStatment.executeUpdate();
					} else {
						// The value is bound first and the key second, matching the order of the
						// placeholders in UPDATE (arg = ?, then arg_id = ?).
						updateStatment.setString(1, argsMap.get(key));
						updateStatment.setString(2, key);
						count += updateStatment.executeUpdate();
					}
				}
				rs.close();
			}
			return count;
		}
	}

	/**
	 * SelectAll DB<br>
	 * @return Map
	 * @throws SQLException 
	 */
	public Map selectAll() throws SQLException {

		try (PreparedStatement selectStatment = this.conn.prepareStatement(SELECTALL);
			ResultSet rs = selectStatment.executeQuery()) {
			Map<String, String> result = new HashMap<String, String>(); 
			while (rs.next()) {
				// Relies on SELECT * returning arg_id as column 1 and arg as column 2. If arg_id
				// values repeat, the last row read wins in the map.
				result.put( rs.getString(1), rs.getString(2) );
			}
			return result;
		}
	}
	
	/**
	 * SaveInto DB<br>
	 * @param argsMap
	 * @return int
	 * @throws SQLException 
	 */
	public int save(Map<String, String> argsMap) throws SQLException {
		try (PreparedStatement insertStatment = this.conn.prepareStatement(INSERT)) {
			int count = 0;
			for (String key : argsMap.keySet()) {
				insertStatment.setString(1, key);
				insertStatment.setString(2, argsMap.get(key));
				// Inserts every key without the existence check that saveOrUpdate makes.
				count += insertStatment.executeUpdate();
			}
			return count;
		}
	}

	/**
	 * SelectAll DB<br>
	 * @param argsMap
	 * @return int
	 * @throws SQLException 
	 */
	public int selectAll(Map<String, String> argsMap) throws SQLException {
		Map<String, String> result = selectAll();
		// Entries already in the caller's map with the same key are overwritten. The return value
		// is the number of distinct keys read, not the final size of argsMap.
		argsMap.putAll(result);
		return result.size();
	}

	/**
	 * SaveUpdate DB<br>
	 * @param argsMap
	 * @return int
	 * @throws SQLException 
	 */
	public int update(Map<String, String> argsMap) throws SQLException {
		try (PreparedStatement updateStatment = this.conn.prepareStatement(UPDATE)) {
			int count = 0;
			for (String key : argsMap.keySet()) {
				updateStatment.setString(1, argsMap.get(key));
				updateStatment.setString(2, key);
				// A key that has no row in the table adds 0 to the count.
				count += updateStatment.executeUpdate();
			}
			return count;
		}
	}

	/**
	 * SaveDeleteDB<br>
	 * @param argsMap
	 * @return int
	 * @throws SQLException 
	 */
	public int delete(Map<String, String> argsMap) throws SQLException {
		try (PreparedStatement deleteStatment = this.conn.prepareStatement(DELETE)) {
			int count = 0;
			// Only the map's keys are used here; the values are ignored.
			for (String key : argsMap.keySet()) {
				deleteStatment.setString(1, key);
				count += deleteStatment.executeUpdate();
			}
			return count;
		}
	}
}
