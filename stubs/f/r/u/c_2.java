package f.r.u;

import android.database.Cursor;

import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for Room's TableInfo under the minifier's name f.r.u.c_2: it hands on to Room's real
 * TableInfo, whose equals and toString the schema check uses. The two readers are written here, as
 * Room keeps its own private.
 */
public final class c_2 {

    private final TableInfo info;

    public c_2(String name, Map<String, c_2.a> columns, Set<c_2.b> foreignKeys, Set<c_2.d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, c_2.a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (c_2.b foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (c_2.d_2 index : indices) {
                realIndices.add(index.index);
            }
        }
        info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && info.equals(((c_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Room's TableInfo.Column */
    public static final class a {

        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Room's TableInfo.ForeignKey */
    public static final class b {

        final TableInfo.ForeignKey foreignKey;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** Room's TableInfo.ForeignKeyWithSequence: one column pair of a foreign key */
    public static final class c_3 implements Comparable<c_3> {

        /** the foreign key's id */
        public final int e;

        /** the pair's place in the key */
        public final int f;

        /** the column */
        public final String g;

        /** the column it refers to */
        public final String h;

        c_3(int id, int sequence, String from, String to) {
            e = id;
            f = sequence;
            g = from;
            h = to;
        }

        @Override
        public int compareTo(c_3 other) {
            return e != other.e ? Integer.compare(e, other.e) : Integer.compare(f, other.f);
        }
    }

    /** Room's TableInfo.Index */
    public static final class d_2 {

        final TableInfo.Index index;

        d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }

    /** readForeignKeyFieldMappings: the column pairs of a PRAGMA foreign_key_list cursor, in key and place order */
    public static List<c_3> a(Cursor cursor) {
        List<c_3> pairs = new ArrayList<>();
        int id = cursor.getColumnIndex("id");
        int sequence = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        while (cursor.moveToNext()) {
            pairs.add(new c_3(cursor.getInt(id), cursor.getInt(sequence), cursor.getString(from), cursor.getString(to)));
        }
        Collections.sort(pairs);
        return pairs;
    }

    /** readIndex: the index by its PRAGMA index_xinfo, or null when that cannot be read */
    public static d_2 b(f.t.a.f.a db, String name, boolean unique) {
        try (Cursor cursor = db.b(new f.t.a.a("PRAGMA index_xinfo(`" + name + "`)"))) {
            int sequence = cursor.getColumnIndex("seqno");
            int columnId = cursor.getColumnIndex("cid");
            int columnName = cursor.getColumnIndex("name");
            int descending = cursor.getColumnIndex("desc");
            if (sequence == -1 || columnId == -1 || columnName == -1 || descending == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                // key columns only: the row id has no column id
                if (cursor.getInt(columnId) >= 0) {
                    columns.put(cursor.getInt(sequence), cursor.getString(columnName));
                    orders.put(cursor.getInt(sequence), cursor.getInt(descending) > 0 ? "DESC" : "ASC");
                }
            }
            return new d_2(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        }
    }
}
