/*
 * Runs the text store under Robolectric on the application context: each test saves texts through
 * Kumar, then reads them back through a DBHelper or AllValues, checking the main and upload
 * tables, ids in insertion order and which readers drop the <br/> mark.
 */
package com.selvero.jokes.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Kumar only holds the text here; nothing is stored until one of its save calls runs.
	 */
	private Kumar newKumar(String text)
	{
		Kumar kumar = new Kumar(context);
		kumar.setdata(text);
		return kumar;
	}

	@Test
	public void storedTextsComeBackFromEveryReader()
	{
		// The expected ids 1 and 2 assume the main table starts empty, with ids given in insertion
		// order.
		newKumar("one<br/>line").callAccount();
		newKumar("two").callAccount();
		DBHelper db = new DBHelper(context);

		assertEquals(2, db.getNbrOfAccount());
		// getAllContent is expected to drop <br/>, while getAllCard, getListAccounts and getEdit
		// return the text as saved.
		assertEquals(Arrays.asList("oneline", "two"), db.getAllContent());
		List<Kumar> cards = db.getAllCard();
		assertEquals(2, cards.get(1).getid());
		assertEquals("one<br/>line", cards.get(0).getdata());
		// getListAccounts is read between open and close.
		db.open();
		List<Kumar> rows = db.getListAccounts();
		db.close();
		assertEquals(1, rows.get(0).getid());
		assertEquals("two", rows.get(1).getdata());
		assertEquals("two", db.getdata(2));
		Kumar edit = db.getEdit(1);
		assertEquals(1, edit.getid());
		assertEquals("one<br/>line", edit.getdata());
	}

	@Test
	public void uploadTextsGoToTheUploadTableOnly()
	{
		newKumar("up<br/>loaded").callAccountUpload();
		DBHelper db = new DBHelper(context);

		assertEquals(1, db.getNbrOfUploadAccount());
		assertEquals(Arrays.asList("uploaded"), db.getAllUploadContent());
		// An upload save leaves the main table empty.
		assertEquals(0, db.getNbrOfAccount());
	}

	@Test
	public void updateChangesOnlyAnExistingRow()
	{
		newKumar("old").callAccount();
		Kumar kumar = newKumar("new");
		kumar.setid(1);
		kumar.update();
		DBHelper db = new DBHelper(context);

		assertEquals("new", db.getdata(1));
		kumar.setid(7);
		// Id 7 matches no row, so the update reports false and changes nothing.
		assertFalse(db.updateAccount(kumar));
		db.close();
		assertEquals(Arrays.asList("new"), db.getAllContent());
	}

	@Test
	public void showAllAnswersOneForAnExactMatchOnly()
	{
		AllValues values = new AllValues(context);
		assertEquals(0, values.showAll("tooth"));
		newKumar("tooth fairy").callAccount();

		assertEquals(1, values.showAll("tooth fairy"));
		// A prefix of the stored text counts as no match.
		assertEquals(0, values.showAll("tooth"));
	}

	@Test
	public void upgradeEmptiesBothTablesAndKeepsThemUsable()
	{
		newKumar("main").callAccount();
		newKumar("upload").callAccountUpload();
		DBHelper db = new DBHelper(context);

		SQLiteDatabase sqlite = db.getWritableDatabase();
		// onUpgrade is called directly on the writable database; the upload save after it shows
		// the tables are usable again.
		db.onUpgrade(sqlite, 1, 2);
		sqlite.close();
		assertEquals(0, db.getNbrOfAccount());
		assertEquals(0, db.getNbrOfUploadAccount());
		newKumar("again").callAccountUpload();
		assertEquals(Arrays.asList("again"), db.getAllUploadContent());
	}
}
