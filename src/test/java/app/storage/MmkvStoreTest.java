/*
 * Checks that the boolean argument picks one of two separate MmkvStore stores, that remove clears
 * a key, and that createStore rejects an id already in use.
 */
package app.storage;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @Test
    public void storesAreSeparateAndIdsUnique() {
        MmkvStore store = MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        store.putString(false, "mmkv_test_key", "multi");
        assertEquals("none", store.getString(true, "mmkv_test_key", "none"));
        assertEquals("multi", store.getString(false, "mmkv_test_key", null));
        store.remove(false, "mmkv_test_key");
        assertNull(store.getString(false, "mmkv_test_key", null));

        // nanoTime gives an id not used before in this JVM, so the first createStore succeeds; the
        // same id then fails like main and multi.
        String id = "extra_" + System.nanoTime();
        assertNotNull(store.createStore(id, 1));
        for (String taken : new String[] {"main", "multi", id}) {
            assertThrows(RuntimeException.class, () -> store.createStore(taken, 1));
        }
    }
}
