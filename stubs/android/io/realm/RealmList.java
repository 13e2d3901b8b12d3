// Stand-in for Realm Java's io.realm.RealmList: the to-many fields of the realm models, a plain
// list. Java, like Realm's own, so Kotlin callers see its elements as platform types (the app adds
// null entries and reads elements without null checks).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    // An object added to a list is stored in the Realm with it: its to-many fields read as lists.
    @Override
    public boolean add(E element) {
        // This add needs no write transaction, whereas a managed RealmList throws outside one.
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    /** As in a Realm, a stored object's to-many fields are never null: null ones become empty lists, in linked objects too. */
    static <T> T managed(T object) {
        if (!(object instanceof RealmObject)) return object;
        try {
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    Object value = f.get(object);
                    if (value == null && f.getType() == RealmList.class) f.set(object, new RealmList<>());
                    else if (value instanceof RealmObject) managed(value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }
}
