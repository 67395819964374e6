package f.r;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker under the minifier's name f.r.i_2: Room's real tracker, which
 * also shows its table ids, its view resolution and its live-data container under minified names.
 */
public class i_2 extends InvalidationTracker {

    /** table ids by lower-case table name */
    public final Map<String, Integer> a_4 = new HashMap<>();

    /** the live-data container */
    public final h_2 i;

    private final Map<String, Set<String>> viewTables;

    public i_2(k database, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, new HashMap<>(), viewTables, tableNames);
        this.viewTables = viewTables;
        for (int id = 0; id < tableNames.length; id++) {
            a_4.put(tableNames[id].toLowerCase(Locale.US), id);
        }
        i = new h_2(database);
    }

    /** resolveViews: each view stands for the tables it reads */
    public String[] d(String[] names) {
        Set<String> tables = new HashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
