// Stand-in for Realm-Java's io.realm.Realm (Realm's native core does not load on the JVM).
// Keeps the objects in memory per class (RealmStore, one per configuration path, shared by all instances on it),
// answers queries on them, and serialises writes in transactions. Objects read from a Realm are the stored
// objects themselves, so changing them inside a transaction changes the stored data, as with managed objects.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Collection;

public class Realm {

    static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        directory = context.getFilesDir();
        if (defaultConfiguration == null || !defaultConfiguration.getPath().startsWith(directory.getAbsolutePath())) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** Opens the Realm of the configuration; older stored data is migrated, or deleted if the configuration says so. */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call gives a new instance in this stub, unlike Realm, which returns the thread's
        // cached instance and counts references, so that instance is only released once close has
        // been called as many times.
        RealmStore store = RealmStore.forPath(configuration.getPath());
        long wanted = configuration.getSchemaVersion();
        synchronized (store) {
            long stored = store.schemaVersion;
            if (stored > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + stored + ".");
            }
            if (stored < 0) {
                store.schemaVersion = wanted;
            }
        }
        if (store.schemaVersion < wanted) {
            migrate(store, configuration);
        }
        return new Realm(configuration, store);
    }

    private static void migrate(RealmStore store, RealmConfiguration configuration) {
        boolean own = !store.writeLock.isHeldByCurrentThread();
        if (own) store.begin();
        try {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (stored < wanted) {
                if (configuration.getMigration() != null) {
                    configuration.getMigration().migrate(new DynamicRealm(store), stored, wanted);
                } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.deleteAll();
                } else {
                    // A needed but missing migration throws IllegalStateException in this stub,
                    // unlike Realm, which throws RealmMigrationNeededException.
                    throw new IllegalStateException("Migration is required due to the schema version change from " + stored + " to " + wanted + ".");
                }
                store.schemaVersion = wanted;
            }
            if (own) store.commit();
        } catch (RuntimeException e) {
            if (own) store.cancel();
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteClass(clazz);
    }

    public void close() {
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot close a Realm that is in a write transaction.");
        }
        closed = true;
    }

    /**
     * Only the closed flag is checked in this stub; Realm also throws IllegalStateException when
     * an instance is used from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
