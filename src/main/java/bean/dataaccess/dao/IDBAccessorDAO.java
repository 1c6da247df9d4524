/*
 * Declares data access operations on string maps. Every method returns either an int or a map and
 * may throw SQLException.
 */
package bean.dataaccess.dao;

import java.sql.SQLException;
import java.util.Map;

/**
 *
 * IDBAccessorDAO.java
 *
 */
public interface IDBAccessorDAO {

	int saveOrUpdate(Map<String, String> argsMap) throws SQLException;

	Map selectAll() throws SQLException;

	int save(Map<String, String> argsMap) throws SQLException;

	int selectAll(Map<String, String> argsMap) throws SQLException;

	int update(Map<String, String> argsMap) throws SQLException;

	int delete(Map<String, String> argsMap) throws SQLException;
}
