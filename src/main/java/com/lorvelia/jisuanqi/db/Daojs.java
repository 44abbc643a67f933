/*
 * Stores and reads JsResult rows through ORMLite. The constructor gets a DBHelper from
 * OpenHelperManager and a runtime-exception DAO for JsResult, and every other method goes through
 * that DAO. close releases the helper when the caller is done.
 */
package com.lorvelia.jisuanqi.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class Daojs {
	private Context context;
    DBHelper helper;
    /**
     * Static, so all Daojs instances share one DAO; each constructor call replaces it with the DAO
     * from the newest helper.
     */
    static RuntimeExceptionDao<JsResult, Integer> dao;

	public Daojs(Context context) {
		this.context = context;
        helper = OpenHelperManager.getHelper(context, DBHelper.class);
        dao = helper.getRuntimeExceptionDao(JsResult.class);
	}

    /**
     * Rows come back sorted by type ascending, which keeps records of the same calculator next to
     * each other. On SQLException the trace is printed and null is returned.
     */
    public List<JsResult> findAll() {
        List<JsResult> all = null;
        try {
            QueryBuilder<JsResult, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder
                    .orderBy("type", true);
            all = queryBuilder.query();
            } catch (SQLException e) {
            e.printStackTrace();
        }
        return all;
    }

    public void add(JsResult js) {
        // Inserts the row only if no row with its id already exists.
        dao.createIfNotExists(js);
    }

    /**
     * Returns the first row whose id column matches, or null when none matches or the query fails.
     */
    public JsResult find(int id) {
        QueryBuilder<JsResult, Integer> queryBuilder = dao.queryBuilder();
        JsResult js = null;
        try {
            queryBuilder
                    .where()
                    .eq("id", id);
            js = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return js;
    }

    public void delete(JsResult js) {
        dao.delete(js);
    }

    public void deleteall() {
        // Loads every row and deletes them as one collection.
        dao.delete(dao.queryForAll());
    }

    public void close() {
        helper.close();
    }

    public void updata(JsResult js) {
        dao.update(js);
    }
}
