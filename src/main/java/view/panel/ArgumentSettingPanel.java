/*
 * Editable table of arg_id and arg pairs backed by ARGMENT_TBL. The constructor loads every row
 * once, and the save button writes every row with a non-empty id back through saveOrUpdate. Each
 * load and each save opens its own connection and closes it afterwards.
 */
package view.panel;

import bean.dataaccess.DBConnection;
import bean.dataaccess.dao.ArgumentTblDao;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 *
 * ArgumentSettingPanel.java
 *
 */
public class ArgumentSettingPanel extends JPanel implements ActionListener {

	/** 引数 */
	private DefaultTableModel model = new DefaultTableModel(new String[] {"arg_id", "arg"}, 0);

	/** 引数の表 */
	private JTable table = new JTable(model);

	/**
	 * Constructor<br>
	 * ARGMENT_TBLの引数を表示する<br>
	 */
	public ArgumentSettingPanel() {
		super(new BorderLayout());
		try {
			Connection conn = new DBConnection().open();
			// The TreeMap sorts rows by id as strings, so 10 is listed before 2.
			Map<String, String> args = new TreeMap<String, String>(new ArgumentTblDao(conn).selectAll());
			conn.close();
			for (String key : args.keySet()) {
				model.addRow(new String[] {key, args.get(key)});
			}
		} catch (SQLException e) {
			// On a database error the table stays empty, but the buttons are still added.
			e.printStackTrace();
		}
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		// A JButton's action command defaults to its label, which is what actionPerformed compares
		// against.
		for (String name : new String[] {"追加", "保存"}) {
			JButton button = new JButton(name);
			button.addActionListener(this);
			buttons.add(button);
		}
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * 追加: 空の行を追加する 保存: 全行をARGMENT_TBLへ登録・更新する<br>
	 */
	public void actionPerformed(ActionEvent e) {
		if ("追加".equals(e.getActionCommand())) {
			model.addRow(new String[] {"", ""});
			return;
		}
		if (table.isEditing()) {
			// Commits a cell still being edited; otherwise the typed value is not yet in the model
			// and would be left out of the save.
			table.getCellEditor().stopCellEditing();
		}
		Map<String, String> args = new LinkedHashMap<String, String>();
		for (int row = 0; row < model.getRowCount(); row++) {
			// Rows with an empty id are skipped. For a repeated id, the later row's value wins.
			if (!"".equals(model.getValueAt(row, 0))) {
				args.put((String)model.getValueAt(row, 0), (String)model.getValueAt(row, 1));
			}
		}
		try {
			Connection conn = new DBConnection().open();
			new ArgumentTblDao(conn).saveOrUpdate(args);
			conn.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
}
