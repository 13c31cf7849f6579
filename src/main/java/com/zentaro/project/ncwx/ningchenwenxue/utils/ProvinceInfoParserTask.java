/*
 * Loads the province list from the city.xml asset off the main thread and hands it to a Handler.
 * doInBackground parses the file with SAX, letting ProvinceInfoHandler fill the list.
 * onPostExecute then runs on the main thread and posts the result as a message, with what set to
 * MSG_PARSE_RESULT_CALLBACK and obj set to the list.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.zentaro.project.ncwx.ningchenwenxue.model.ProvinceModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ProvinceInfoParserTask extends AsyncTask<Void, Void, List<ProvinceModel>> {
	
	public static final int MSG_PARSE_RESULT_CALLBACK = 0x0100;
	
	private Context mContext;
	private Handler mHandler;

	
	public ProvinceInfoParserTask(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;
		
	}
	
	@Override
	protected List<ProvinceModel> doInBackground(Void... params) {
		ArrayList<ProvinceModel> list = null;
		
		// Without a context no asset can be opened, so the posted message carries null.
		if (mContext == null) {
			return list;
		}
		
		list = new ArrayList<>();
		SAXParserFactory spf = null;
		SAXParser parser = null;		
		XMLReader reader = null;
		InputStream in = null;
		ProvinceInfoHandler handler = null;
		
		try {
			spf = SAXParserFactory.newInstance();
			parser = spf.newSAXParser();
			reader = parser.getXMLReader();
			in = mContext.getAssets().open("city.xml");
			handler = new ProvinceInfoHandler(list);
			reader.setContentHandler(handler);
			reader.parse(new InputSource(in));
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return list;
	}

	@Override
	protected void onPostExecute(List<ProvinceModel> result) {
		super.onPostExecute(result);
		// With a null handler the parsed list is simply dropped.
		if (mHandler != null) {
			mHandler.sendMessage(mHandler.obtainMessage(MSG_PARSE_RESULT_CALLBACK, result));
		}
	}
}
