/*
 * Supplies GateInfoMapper objects, which take no dependencies. create returns one shared factory,
 * and get returns a new mapper each time.
 */
package ru.cyvatix.screen.ticket.adapter.v2.offer;

import dagger.internal.Factory;

public final class GateInfoMapper_Factory implements Factory<GateInfoMapper> {
    @Override
    public GateInfoMapper get() {
        return newInstance();
    }

    public static GateInfoMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GateInfoMapper newInstance() {
        return new GateInfoMapper();
    }

    public static final class InstanceHolder {
        public static final GateInfoMapper_Factory INSTANCE = new GateInfoMapper_Factory();
    }
}
