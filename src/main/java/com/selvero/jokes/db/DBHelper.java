/*
 * Manages a SQLite database holding two tables of identical shape, an autoincrement _id and a text
 * data column, and maps their rows to and from Kumar objects. open() stores a writable handle in
 * the db field. The insert methods and getListAccounts use that field directly, so open() must be
 * called before them. The count, lookup and update methods call open() themselves, and the count
 * and lookup methods close the handle before returning. getAllCard, getAllContent and
 * getAllUploadContent get their own handle from getReadableDatabase and close it when done.
 */
package com.selvero.jokes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper
{
	// /////////////////////////////////////////////////////////////////////////
	// MEMBERS //
	// /////////////////////////////////////////////////////////////////////////

	// Name and version of DataBase
	private static final String DATABASE_NAME = "shayaricallwpi.db";

	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops both tables and so
	 * discards every stored row.
	 */
	private static final int DATABASE_VERSION = 1;

	// Databse column names
	public static final String FIELD_ID = "_id";

	public static final String FIELD_DATA = "data";

	/**
	 * This order fixes the columns read by getListAccounts: _id first, then data.
	 */
	public static final String[] account_common_projection =
	{

		FIELD_ID, FIELD_DATA,
	};

	// Names of Databse tables
	private static final String shayaricallwpi_TABLE_NAME = "shayaricallwpi";
	/**
	 * The upload table has the same two columns as the main table; separate insert, count and
	 * listing methods target it.
	 */
	private static final String UPLOAD_TABLE_NAME = "upload";

	// Creating tables and post
	public static final String shayaricallwpi_TABLE_CREATE = "CREATE TABLE " + shayaricallwpi_TABLE_NAME + " ("

	+ FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + FIELD_DATA + " TEXT"

	+ ");";
	public static final String UPLOAD_TABLE_CREATE="CREATE TABLE " + UPLOAD_TABLE_NAME + " ("+ FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + FIELD_DATA + " TEXT"+ ");";
	
	/**
	 * Set by open(); insertAccount, insertAccountUpload and getListAccounts use it without opening
	 * it, and close() requires it to be non-null.
	 */
	private SQLiteDatabase db;
	/**
	 * Counts rows converted by contentValuesToAccount; getListAccounts resets it to 0 after a full
	 * listing.
	 */
	int cou = 0;
	private final Context context;

	public DBHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		Log.d("", "DataHelper constructor");
		this.context = context;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Function use for creating table in DATABSE
	// ///////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		Log.d("alex morgan", "Creating database");
		db.execSQL(shayaricallwpi_TABLE_CREATE);
		// Both tables are created together when the database file is first made.
		db.execSQL(UPLOAD_TABLE_CREATE);

	} // end of onCreate()

	// ///////////////////////////////////////////////////////////////////////
	// Function use for upgrading table in DATABSE
	// ///////////////////////////////////////////////////////////////////////

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		Log.d("", "Upgrading database from version " + oldVersion + " to " + newVersion);
		if(oldVersion < 1)
		{
			db.execSQL("DROP TABLE IF EXISTS " + shayaricallwpi_TABLE_NAME);
		}
		// Whatever the old version, both tables are dropped and rebuilt through onCreate, so an
		// upgrade keeps no data.
		db.execSQL("DROP TABLE IF EXISTS " + shayaricallwpi_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + UPLOAD_TABLE_NAME);
		onCreate(db);

	} // end of onUpgrade()

	// ////////////////////////////////////////////////////////////////////////
	// Function use for Opening DATABSE
	// ////////////////////////////////////////////////////////////////////////
	public DBHelper open() throws SQLException
	{
		Log.d("", "Dbase open method");
		// Returning this lets a call such as open().insertAccount(k) be chained.
		db = this.getWritableDatabase();

		return this;
	} // end of open()

	// ////////////////////////////////////////////////////////////////////////
	// Function use for Changing Account Variable is Contene Value
	// ////////////////////////////////////////////////////////////////////////
	// /change Account to Contene value
	private ContentValues accountToContentValues(Kumar kumar)
	{
		ContentValues args = new ContentValues();
		// Only data is copied and the id is left out, so insert lets SQLite assign the
		// autoincrement key and update never rewrites the key.
		args.put(FIELD_DATA, kumar.getdata());

		return args;

	} // end of accountToContentValues()

	// //////////////////////////////////////////////////////////////////////////
	// For inserting Data in to Kumar Table
	// //////////////////////////////////////////////////////////////////////////
	public long insertAccount(Kumar kumar)
	{
		ContentValues args = accountToContentValues(kumar);

		Log.e("alex ", " insert Data in to  Kumar method");
		// Returns the new row id, or -1 if SQLiteDatabase.insert fails.
		return db.insert(shayaricallwpi_TABLE_NAME, null, args);
	}
	
	public long insertAccountUpload(Kumar kumar)
	{
		ContentValues args = accountToContentValues(kumar);

		Log.e(" UPLOAD alex ", " insert Data in to  Kumar method");
		return db.insert(UPLOAD_TABLE_NAME, null, args);
	}
	

	// /////////////////////////////////////////////////////////////////////////
	// for updating Data in to Kumar Table
	// /////////////////////////////////////////////////////////////////////////

	public boolean updateAccount(Kumar kumar)
	{
		ContentValues args = accountToContentValues(kumar);
		// Opens the handle itself, so callers need not call open() first.
		this.open();
		long id = kumar.getid();
		// The id is concatenated into the WHERE clause; the result is true when at least one row
		// changed and false when no row has that id.
		return db.update(shayaricallwpi_TABLE_NAME, args, DBHelper.FIELD_ID + "=" + id, null) > 0;

	} // end of updateAccount()

	// /////////////////////////////////////////////////////////////////////////
	// Function use for closing DATABSE
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public void close()
	{
		Log.d("", "Dbase close method");
		// Closes only the handle stored by open(); if open() was never called, db is null and this
		// throws NullPointerException.
		db.close();

	} // Close dbase

	// ////////////////////////////////////////////////////////////////////
	// Function use for getting all Kumar rows (id and data) from Databse
	// ////////////////////////////////////////////////////////////////////
	
	public List<Kumar> getAllCard()
	{
		List<Kumar> kumarList = new ArrayList<Kumar>();
		String selectQuery = "SELECT  * FROM shayaricallwpi";

		// Uses a local readable handle rather than the field, so open() is not needed first; the
		// handle is closed before returning.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
		// returned.
		if(cursor.moveToFirst())
		{
			do
			{
				Kumar kumar = new Kumar();
				// SELECT * returns columns in table order, so index 0 is _id and index 1 is data;
				// the id text is parsed back to an int.
				kumar.setid(Integer.parseInt(cursor.getString(0)));
				kumar.setdata(cursor.getString(1));

				kumarList.add(kumar);

			} while(cursor.moveToNext());
		} // end if(cursor.moveToFirst()){
		cursor.close();
		db.close();
		return kumarList;
	} // end get all Card

	// ///////////////////////////////////////////////////////////////////////
	// Function use for getting Row Count Kumar table ( In Database )
	// ///////////////////////////////////////////////////////////////////////
	
	public int getNbrOfAccount()
	{
		this.open();
		String[] result_columns = new String[] { FIELD_ID };
		Cursor c = db.query(shayaricallwpi_TABLE_NAME, result_columns, null, null, null, null, null);
		// The count comes from the cursor size of a single-column query, so no row data is read.
		int numRows = c.getCount();
		System.out.println("alex acc nos are=" + c.getCount());
		c.close();
		// The handle is closed here, so any method that relies on the db field must run before
		// this one or reopen it.
		db.close();
		return numRows;
	}
	
	public int getNbrOfUploadAccount()
	{
		this.open();
		String[] result_columns = new String[] { FIELD_ID };
		Cursor c = db.query(UPLOAD_TABLE_NAME, result_columns, null, null, null, null, null);
		int numRows = c.getCount();
		System.out.println("alex acc nos are=" + c.getCount());
		c.close();
		db.close();
		return numRows;
	}
	
	public ArrayList<String> getAllUploadContent()
	{
		ArrayList<String> contents = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM " + UPLOAD_TABLE_NAME;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		String content;
		if(cursor.moveToFirst())
		{
			do
			{
				// Every "<br/>" marker is removed from the stored text before it is added; for
				// example "a<br/>b" becomes "ab".
				content=cursor.getString(cursor.getColumnIndex(FIELD_DATA)).replace("<br/>","");
				contents.add(content);
				
			} while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return contents;
	}
	

	public ArrayList<String> getAllContent()
	{
		ArrayList<String> contents = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM " + shayaricallwpi_TABLE_NAME;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		String content;
		if(cursor.moveToFirst())
		{
			do
			{
				// Same stripping as getAllUploadContent, but over the main table.
				content=cursor.getString(cursor.getColumnIndex(FIELD_DATA)).replace("<br/>","");
				contents.add(content);
				
			} while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return contents;
	}

	// ///////////////////////////////////////////////////////////////
	// Function use for getting data from Kumar table
	// ///////////////////////////////////////////////////////////////

	public String getdata(int id)
	{
		this.open();
		// The id goes straight into the SQL text, and only the data column is selected.
		Cursor c = db.rawQuery("SELECT data FROM shayaricallwpi WHERE _id=" + id, null);
		
		// If no row has this id, moveToFirst returns false and the getString call below throws.
		c.moveToFirst();
		
		String  data=c.getString(c.getColumnIndex(FIELD_DATA));
		c.close();
		db.close();
		
		return data;
		
	} // end of getdata

	// //////////////////////////////////////////////////////////////////
	// For getting Kumar for editing
	// //////////////////////////////////////////////////////////////////
	
	public Kumar getEdit(int id)
	{

		Kumar kumar = null;

		this.open();
		try
		{

			// If the query throws SQLException, the catch logs it and the method returns null.
			Cursor c = db.rawQuery("SELECT * FROM shayaricallwpi WHERE _id=" + id, null);
			c.moveToFirst();
			ContentValues values = new ContentValues();
			// cursorRowToContentValues copies every column of the current row keyed by column
			// name, so contentValuesToAccount can look up _id and data.
			DatabaseUtils.cursorRowToContentValues(c, values);
			kumar = contentValuesToAccount(values);
			c.close();
			this.close();
		} catch(SQLException e)
		{
			Log.e("Exception on query", e.toString());
		}
		return kumar;

	} // end of getEdit

	// ////////////////////////////////////////////////////////////////////////
	// /change Contene value to Account
	// /////////////////////////////////////////////////////////////////////////
	
	private Kumar contentValuesToAccount(ContentValues args)
	{
		Kumar acc = new Kumar();

		Integer id = args.getAsInteger(FIELD_ID);
		// Columns that are missing leave the matching field of the new Kumar null.
		if(id != null)
		{
			acc.setid(id);
		}

		String data = args.getAsString(FIELD_DATA);
		if(data != null)
		{
			acc.setdata(data);
		}

		// getEdit also calls this method but never resets the counter.
		cou = cou + 1;
		return acc;

	}

	// /////////////////////////////////////////////////////////////
	// Function use for getting all Kumar from Kumar table
	// /////////////////////////////////////////////////////////////

	public List<Kumar> getListAccounts()
	{
		List<Kumar> ret = new ArrayList<Kumar>();
		try
		{
			// Reads through the db field, so open() must have been called; the handle is not
			// closed here.
			Cursor c = db.query(shayaricallwpi_TABLE_NAME, account_common_projection, null, null, null, null, null);
			int numRows = c.getCount();
			c.moveToFirst();
			// Iterates exactly getCount rows, advancing after each conversion; zero rows gives an
			// empty list.
			for(int i = 0; i < numRows; ++i)
			{
				ContentValues args = new ContentValues();
				DatabaseUtils.cursorRowToContentValues(c, args);
				Kumar acc = contentValuesToAccount(args);
				ret.add(acc);
				c.moveToNext();
			}
			cou = 0;
			c.close();

			return ret;
		} catch(SQLException e)
		{
			Log.e("Exception on query", e.toString());
			// On SQLException the rows converted so far are returned and cou is not reset.
			return ret;
		}

	}

}
