/*
 * Holds one row's id and data and, when built with a Context, writes itself to the database
 * through a DBHelper. callAccount inserts into the main table, callAccountUpload into the upload
 * table, and update rewrites the row whose key matches id. Each opens the helper first and closes
 * it afterwards.
 */
package com.selvero.jokes.db;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Kumar extends Activity
{
	public Integer id;
	public String data;

	private static String THIS_FILE = "Account";

	DBHelper dbh;
	Context context;

	public Kumar()
	{
	}

	/**
	 * Only this constructor creates the helper; an object from the no-argument constructor has a
	 * null dbh and cannot use the write methods.
	 */
	public Kumar(Context con)
	{
		Log.d(THIS_FILE, "Account Constructor");

		this.context = con;

		dbh = new DBHelper(context);
	} // end of Account constructor()

	public void callAccount()
	{
		Log.d(THIS_FILE, "call     Kumar at Account");
		dbh.open();
		dbh.insertAccount(this);
		Log.d(" Kumar new Insert value", "successfulllllllyyyyyy");
		dbh.close();
	}
	
	public void callAccountUpload()
	{
		Log.d(THIS_FILE, "call     Kumar at Account");
		dbh.open();
		dbh.insertAccountUpload(this);
		Log.d(" Kumar new Insert value", "successfulllllllyyyyyy");
		dbh.close();
	}

	// ////////////////////////////////////////////////////////
	// Update account data in dbase
	// ////////////////////////////////////////////////////////

	public void update()
	{

		dbh.open();
		// updateAccount matches on id, so setid must first have been given the target row's key.
		dbh.updateAccount(this);
		dbh.close();
	}// end of update()

	public void setid(int id)
	{
		this.id = id;
	}

	// /////////////////////////////////////////////////////////////
	// Set method of all varibale
	// ///////////////////////////////////////////////////////////////

	public void setdata(String data)
	{
		this.data = data;
	}

	public int getid()
	{
		// Unboxes id, so calling this before setid throws NullPointerException.
		return id;
	}

	public String getdata()
	{
		return data;
	}
}
