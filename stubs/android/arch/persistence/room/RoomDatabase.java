// Stand-in for android.arch.persistence.room.RoomDatabase (Room 1.x) and its Builder: build() makes the
// app's database class and opens its SQLite file; the class creates its own tables and DAOs on it.
package android.arch.persistence.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class RoomDatabase {

    protected SQLiteDatabase db;

    /** Creates the tables that are missing; runs on every build. */
    protected abstract void createTables(SQLiteDatabase db);

    public static class Builder<T extends RoomDatabase> {

        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Queries run on the calling thread; this stand-in checks no thread, so there is nothing to lift. */
        public Builder<T> allowMainThreadQueries() {
            return this;
        }

        public T build() {
            T database;
            try {
                // Room builds the generated _Impl subclass; this stub makes klass itself through
                // its no-argument constructor.
                database = klass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName(), e);
            }
            database.db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            database.createTables(database.db);
            return database;
        }
    }
}
