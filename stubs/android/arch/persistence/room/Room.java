// Stand-in for android.arch.persistence.room.Room (Room 1.x): makes the builder of an app's database.
package android.arch.persistence.room;

import android.content.Context;

public class Room {

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
                                                                                  String name) {
        // Unlike Room, a null or blank name is not rejected here.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
