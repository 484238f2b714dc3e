/*
 * Returns 1 if any row of the main table has data exactly equal to the given text, and 0
 * otherwise, by loading every row through DBHelper and comparing each.
 */
package com.selvero.jokes.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AllValues
{
	Kumar ac;
	Context context;
	DBHelper db;

	List<String> Tipstext = new ArrayList<String>();

	public AllValues(Context con)
	{
		this.context = con;
		db = new DBHelper(context);

	}

	public int showAll(String text)
	{
		int found = 0;

		db.open();

		// The list is read before the count because getNbrOfAccount closes the handle that
		// getListAccounts reads through.
		List<Kumar> list = db.getListAccounts();
		int len = db.getNbrOfAccount();

		for(int i = 0; i < len; i++)
		{ 
			ac = list.get(i);
			if(ac.getdata().equals(text))
			{
				found = 1;
			}
		}
		db.close();
		return found;
	}

}
