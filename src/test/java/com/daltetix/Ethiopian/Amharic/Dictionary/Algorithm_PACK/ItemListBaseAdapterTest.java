/*
 * Tests the list adapter under Robolectric by asking it for row views over two entries and
 * checking what each row shows and what its speak button does. Rows are read through their word,
 * meaning and type views, and speech through Robolectric's text-to-speech shadow.
 */
package com.daltetix.Ethiopian.Amharic.Dictionary.Algorithm_PACK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetix.Ethiopian.Amharic.Dictionary.R;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ItemListBaseAdapterTest {

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	ListView list = new ListView(activity);
	/**
	 * JUnit builds a new instance per test, so each test gets its own activity, list and adapter.
	 */
	ItemListBaseAdapter adapter = new ItemListBaseAdapter(activity, Arrays.asList(
			new Text("<b>hello</b>", "ሰላም ለአንተ ይሁን ወዳጄ", "n."), new Text("go", "ሂድ፣ ተጓዝ፣ ወደ ፊት።", "v.")));

	@Test
	public void rowsShowEntries() {
		list.setAdapter(adapter);
		View row = adapter.getView(0, null, list);
		// The markup around hello must be gone, and the 16-character meaning cut to 15 characters
		// plus three dots, while the second meaning has exactly 15 and stays whole.
		assertRow(row, "hello", "ሰላም ለአንተ ይሁን ወዳ...", "n.");
		// Handing the row back for reuse must return that same view, refilled.
		assertSame(row, adapter.getView(1, row, list));
		assertRow(row, "go", "ሂድ፣ ተጓዝ፣ ወደ ፊት።", "v.");
	}

	void assertRow(View row, String word, String meaning, String type) {
		assertEquals(word, ((TextView) row.findViewById(R.id.txtWord)).getText().toString());
		assertEquals(meaning, ((TextView) row.findViewById(R.id.txtMeaning)).getText());
		assertEquals(type, ((TextView) row.findViewById(R.id.typesw)).getText());
	}

	@Test
	public void buttonSpeaksItsWord() {
		View row = adapter.getView(1, null, list);
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
		tts.getOnInitListener().onInit(TextToSpeech.ERROR);
		// The three init callbacks together must log twice under this tag.
		assertEquals(2, ShadowLog.getLogsForTag("TTS_ger").size());
		// This row makes a newer engine, yet the click below must still speak through row one's
		// engine.
		adapter.getView(0, null, list);
		row.findViewById(R.id.bread).performClick();
		assertEquals("go", tts.getLastSpokenText());
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
	}

}
