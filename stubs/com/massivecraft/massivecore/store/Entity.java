// Stand-in for MassiveCore's Entity: saved by its Coll on every change.
package com.massivecraft.massivecore.store;

public abstract class Entity<E extends Entity<E>> {
    transient Coll<E> coll;
    transient String id;

    public void changed() { this.coll.save(this); }
}
