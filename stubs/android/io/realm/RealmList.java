// Stand-in for Realm Java's io.realm.RealmList: the to-many fields of the realm models, a plain
// list. Java, like Realm's own, so Kotlin callers see its elements as platform types (the app adds
// null entries and reads elements without null checks).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
