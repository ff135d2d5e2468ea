/*
 * Runs the emergency-contact statements over Room. The constructor builds one reusable statement
 * adapter per write kind. Every method first asserts it is not inside a suspending transaction and
 * then uses the shared database. getAll maps each row of emergency_contacts to a ContactBean, and
 * each write hands the bean to its adapter.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ContactDao written by hand in the form Room's processor gives. Each write runs in its own
 * transaction; rows are matched by id for update and delete.
 */
public final class ContactDao_Impl implements ContactDao {
    /**
     * All four fields are set once in the constructor and used by every call.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContactBean> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ContactBean> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<ContactBean> updateAdapter;

    public ContactDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ContactBean>(database) {
            @Override
            public String createQuery() {
                // id 0 becomes NULL, so SQLite gives the contact a new id.
                return "INSERT OR ABORT INTO `emergency_contacts` (`name`,`phoneNumber`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContactBean entity) {
                // Binding indices follow the column order in createQuery: name 1, phoneNumber 2,
                // type 3, id 4. bindString does not take null, so name and phoneNumber must be
                // set.
                statement.bindString(1, entity.getName());
                statement.bindString(2, entity.getPhoneNumber());
                statement.bindLong(3, entity.getType());
                statement.bindLong(4, entity.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ContactBean>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `emergency_contacts` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContactBean entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContactBean>(database) {
            @Override
            public String createQuery() {
                // id is written back with its own value, so an update never moves a row to another
                // id. On a constraint failure ABORT fails the statement and the call throws.
                return "UPDATE OR ABORT `emergency_contacts` SET `name` = ?,`phoneNumber` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContactBean entity) {
                statement.bindString(1, entity.getName());
                statement.bindString(2, entity.getPhoneNumber());
                statement.bindLong(3, entity.getType());
                statement.bindLong(4, entity.getId());
                // Index 5 fills the WHERE clause. A bean whose id matches no stored row changes
                // nothing and raises no error.
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public List<ContactBean> getAll() {
        // There are no placeholders, hence 0 arguments. acquire hands out a pooled query object,
        // which the finally block returns with release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emergency_contacts", 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied into memory first.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException.
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized from the row count. An empty table gives an empty list, not null.
            List<ContactBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The argument order matches ContactBean's constructor: name, phoneNumber, type,
                // id.
                result.add(new ContactBean(cursor.getString(indexOfName), cursor.getString(indexOfPhoneNumber),
                        cursor.getInt(indexOfType), cursor.getInt(indexOfId)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(ContactBean contactBean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A non-zero id is inserted as given. Only 0 lets SQLite choose one.
            insertionAdapter.insert(contactBean);
            // If the insert throws, this line is skipped and endTransaction rolls the write back.
            // The same holds for update and delete.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(ContactBean contactBean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of affected rows, which is dropped here.
            updateAdapter.handle(contactBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ContactBean contactBean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only the bean's id is read. Deleting an id that is not stored is not an error.
            deletionAdapter.handle(contactBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
