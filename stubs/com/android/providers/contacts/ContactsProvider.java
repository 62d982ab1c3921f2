// Stand-in for the device's contacts provider.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {
  public final SQLiteDatabase db = SQLiteDatabase.create(null);

  @Override
  public boolean onCreate() {
    db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id, account_type)");
    db.execSQL("CREATE TABLE data (contact_id INTEGER, data1, display_name)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
  }

  @Override public String getType(Uri uri) { return null; }
  /**
   * Writes through a resolver do nothing here, unlike the real contacts provider, so the tests
   * fill db directly.
   */
  @Override public Uri insert(Uri uri, ContentValues values) { return null; }
  @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
