/*
 * A titled list whose identity is its key: equals and hashCode compare only key, so key must be
 * set before either is used. add appends to items in insertion order.
 */
package app.model;

import java.util.ArrayList;

public final class TaggedList<T> {
    /**
     * The list is raw and public, so only add enforces the element type T.
     */
    public ArrayList items = new ArrayList();
    public String key;
    public String title;

    public final void add(T t) {
        this.items.add(t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedList)) {
            return false;
        }
        return this.key.equals(((TaggedList) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
