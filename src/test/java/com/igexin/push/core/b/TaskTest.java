/*
 * Runs the runtime-table tasks through g against a Robolectric app's SQLite database, then checks
 * rows by id and the saved x. start() sets the context and fixed values of q, r and x before every
 * test.
 */
package com.igexin.push.core.b;

import static org.junit.Assert.*;

import android.database.Cursor;

import com.igexin.push.core.f;
import com.igexin.push.util.EncryptUtils;
import com.igexin.push.util.e;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Before
    public void start() {
        f.a().a(RuntimeEnvironment.getApplication());
        com.igexin.push.core.g.q = 77;
        com.igexin.push.core.g.r = "rid";
        com.igexin.push.core.g.x = "xid-long";
    }

    private Object row(int id) {
        try (Cursor c = f.a().k().getReadableDatabase().rawQuery("SELECT value FROM runtime WHERE id = ?", new String[] {"" + id})) {
            // Returns null for a missing row, bytes for a blob and the text otherwise, so the
            // tests can tell encrypted values from plain ones.
            return !c.moveToFirst() ? null : c.getType(0) == Cursor.FIELD_TYPE_BLOB ? c.getBlob(0) : c.getString(0);
        }
    }

    private void assertIdsEncrypted() {
        // Recomputing the ciphertext here works because EncryptUtils gives the same bytes for the
        // same input. q, which is 77, is expected in row 1 as the encrypted text "77".
        assertArrayEquals(EncryptUtils.getBytesEncrypted("77".getBytes()), (byte[]) row(1));
        assertArrayEquals(EncryptUtils.getBytesEncrypted("rid".getBytes()), (byte[]) row(20));
        assertNotEquals("rid", new String((byte[]) row(20)));
    }

    @Test
    public void iStoresDecimalString() {
        g.a().i(42);
        assertEquals("42", row(21));
    }

    @Test
    public void aaStoresEncryptedIds() {
        g.a().aa();
        assertIdsEncrypted();
    }

    @Test
    public void yStoresAllThenSavesX() {
        g.a().y();
        assertEquals("xid-long", row(2));
        assertIdsEncrypted();
        assertEquals("xid-long", e.c());
    }

    @Test
    public void abSavesXOnlyWhenSavedOneIsShort() {
        // A saved x of five characters counts as short, so ab replaces it. Once "xid-newer" is
        // saved, the next ab writes only row 2.
        com.igexin.push.core.g.x = "abcde";
        e.e();
        com.igexin.push.core.g.x = "xid-newer";
        g.a().ab();
        assertEquals("xid-newer", e.c());
        com.igexin.push.core.g.x = "xid-newest";
        g.a().ab();
        assertEquals("xid-newest", row(2));
        assertEquals("xid-newer", e.c());
    }

    @Test
    public void followUpRunsAfterTaskAndCursorCloses() {
        List<String> order = new ArrayList<>();
        Cursor[] left = new Cursor[1];
        g.run(new com.igexin.push.b.d() {
            @Override
            public void a() {
                order.add("a");
                // This a() opens a cursor and sets a follow-up task. The run must call the
                // follow-up after a() and must close the cursor.
                d = left[0] = c_3.rawQuery("SELECT 1", null);
                f_2 = new com.igexin.push.b.c() {
                    @Override
                    public void b_() {
                        order.add("follow-up");
                    }
                };
            }
        });
        assertEquals(List.of("a", "follow-up"), order);
        assertTrue(left[0].isClosed());
    }

    @Test
    public void taskStoppedByDIsNotRun() {
        i task = new i(g.a(), 5);
        // Calling d() before the run keeps the task from writing row 21.
        task.d();
        g.run(task);
        assertNull(row(21));
    }
}
