/*
 * Binds a list of dictionary entries to list cells: each cell shows a decoded word, a decoded
 * meaning cut to 15 characters, and a type label, plus a button that speaks the word. Cells are
 * recycled through a ViewHolder stored as the view's tag. One TextToSpeech engine per adapter is
 * created on the first getView call. onInit sets that engine to English once it is ready, and
 * speakOut sends text to it.
 */
package com.daltetix.Ethiopian.Amharic.Dictionary.Algorithm_PACK;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.daltetix.Ethiopian.Amharic.Dictionary.R;

import java.util.List;
import java.util.Locale;

public class ItemListBaseAdapter extends BaseAdapter implements TextToSpeech.OnInitListener {

	Context context;
	private LayoutInflater l_Inflater;
	MediaPlayer mp;
	private TextToSpeech tts;

	/**
	 * Static, so every instance reads the list passed to the most recently constructed adapter.
	 */
	private static List<Text> itemDetailsArrayList;

	public ItemListBaseAdapter(Context context,
			List<Text> results) {
		this.context = context;
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new cell is inflated and searched for its child views; a recycled cell already
		// carries its ViewHolder as the tag.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.cell, null);
			holder = new ViewHolder();
			holder.txt_word = convertView
					.findViewById(R.id.txtWord);
			holder.txt_result = convertView
					.findViewById(R.id.txtMeaning);
			holder.typesw = convertView
					.findViewById(R.id.typesw);		
			holder.read_word = convertView.findViewById(R.id.bread);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Typeface typeface = Typeface.createFromAsset(context.getAssets(),
				"font/mavenpro-regular-normal_word.ttf");

		holder.txt_word.setTypeface(typeface);
		holder.txt_result.setTypeface(typeface);
		holder.typesw.setTypeface(typeface);
		String meaning=itemDetailsArrayList.get(position).getMeaning();
		
		holder.txt_word.setText(Html.fromHtml(TIG_DB_CRYPTO.decryptLatin(itemDetailsArrayList
				.get(position).getWord())));
		
		// The meaning is decoded before it is measured, so the limit counts readable characters.
		// For example, a 20-character meaning shows its first 15 characters plus "...", which is
		// 18 characters.
		meaning=TIG_DB_CRYPTO.decryptAmharic(meaning);
		// Long meanings are shortened to 15 characters in the list cell
		if (meaning.length() > 15) {
			meaning = meaning.substring(0, 15) + "...";
			holder.txt_result.setText(meaning);
		} else {
			holder.txt_result.setText(meaning);
		}
		// The type label is shown as stored, without decoding.
		holder.typesw.setText(itemDetailsArrayList.get(position).getTypesw());
		

		// One engine is created on the first getView call; onInit and speakOut both act on it.
		if (tts == null) {
			tts = new TextToSpeech(context, this);
		}

		// The listener is set again on every bind, so a recycled button speaks the word at its
		// current position, which the closure captures.
		holder.read_word.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				speakOut(TIG_DB_CRYPTO.decryptLatin(itemDetailsArrayList.get(position)
						.getWord()));
			}
		});
		return convertView;
	}

	/**
	 * On success the engine is set to English. A failed start or an unsupported language is only
	 * logged, and speak calls still go through.
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.ENGLISH);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS_ger", "This Language is not supported");
			}

		} else {
			Log.e("TTS_ger", "Initilization Failed!");
		}

	}

	/**
	 * QUEUE_FLUSH drops any speech in progress, so a new tap cuts off the previous word.
	 */
	private void speakOut(String ourText) {
		tts.speak(ourText, TextToSpeech.QUEUE_FLUSH, null);
	}

	static class ViewHolder {
		TextView txt_word;
		TextView txt_result;
		TextView typesw;
		Button read_word;

	}

}
