/*
 * Robolectric tests for AndroidIdProvider. Each test writes ANDROID_ID into the secure settings
 * and calls recordChange, then checks the current UserRecord, the IdRecord history, freshness, and
 * loading from a StateBundle.
 */
package com.m2c.studio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidIdProviderTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AndroidIdProvider provider = new AndroidIdProvider(context);

	/**
	 * Sets the secure ANDROID_ID and returns whether the provider counted it as a change.
	 */
	private boolean change(String id) {
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
		return provider.recordChange();
	}

	@Test
	public void newIdFromSettingsIsRecordedWithHistory() {
		// Repeating a1 is not a change. After a1 and b2 the count is 2, and history index 1 holds
		// b2 with a1 as its previous id.
		assertTrue(change("a1"));
		assertFalse(change("a1"));
		assertTrue(change("b2"));
		assertEquals(2, provider.getCurrent().getCount());
		IdRecord last = provider.getHistory().get(1);
		assertEquals("android_id", last.key);
		assertEquals("b2", last.id);
		assertEquals("a1", last.previousId);
	}

	@Test
	public void unusableIdsChangeNothing() {
		assertFalse(provider.recordChange());
		// Empty, blank, 0 and unknown ids are all rejected, even with padding and mixed case.
		for (String id : new String[] { "", "   ", " 0 ", " UnKnown " }) {
			assertFalse(change(id));
		}
		assertNull(provider.getCurrent());
		assertNull(provider.getHistory());
	}

	@Test
	public void historyKeepsNewestTenAndFreshnessEndsAfterTwenty() {
		// After twenty changes, history keeps only the newest ten (id11 to id20) and the provider
		// is still fresh; the twenty-first change ends freshness.
		for (int i = 1; i <= 20; i++) {
			change("id" + i);
		}
		assertTrue(provider.isFresh());
		assertEquals(10, provider.getHistory().size());
		assertEquals("id11", provider.getHistory().get(0).id);
		change("id21");
		assertFalse(provider.isFresh());
		provider.clearHistory();
		assertNull(provider.getHistory());
	}

	@Test
	public void loadTakesRecordForKeyAndAppendsOnlyItsRecords() {
		// Load takes the map entry for android_id as current and appends only the record keyed
		// android_id to the a1 entry, giving two.
		change("a1");
		StateBundle bundle = new StateBundle();
		UserRecord saved = new UserRecord();
		bundle.getMap().put("android_id", saved);
		bundle.records = new ArrayList<IdRecord>();
		for (String key : new String[] { "other", "android_id" }) {
			IdRecord record = new IdRecord();
			record.setKey(key);
			bundle.records.add(record);
		}
		provider.load(bundle);
		assertSame(saved, provider.getCurrent());
		assertEquals(2, provider.getHistory().size());
		assertEquals("android_id", provider.getHistory().get(1).key);
		// A bundle without the key leaves current null.
		provider.load(new StateBundle());
		assertNull(provider.getCurrent());
	}
}
