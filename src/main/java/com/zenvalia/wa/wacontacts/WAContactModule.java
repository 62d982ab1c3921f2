/*
 * Lists contacts synced under the WhatsApp account type and hands them to JavaScript through a
 * promise. scan first queries raw contacts filtered by account type, then queries phone data rows
 * for each linked contact id, building a map of name, phone and id for each contact that has a
 * phone row. The finished array resolves the promise. The promise is rejected if the raw contact
 * query returns a null cursor. All queries run one after another inside the call.
 */
package com.zenvalia.wa.wacontacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.logging.Logger;

public class WAContactModule extends ReactContextBaseJavaModule {
  
  public enum ErrorCode{
    
    NO_ERROR ("No Error"),
    CONTACT_ERROR ("Contact Error");
    
    /**
     * The readable label given to each constant.
     */
    public final String value ;
    
    private ErrorCode(String value) { this.value = value;}
    
  }
  private static final Logger LOG = Logger.getLogger(WAContactModule.class.getName());
  private final ReactApplicationContext mReactContext;
  
  public WAContactModule(ReactApplicationContext reactContext){
    super(reactContext);
    mReactContext = reactContext;
  }
  
  @Override
  public String getName(){
    // JavaScript finds this module under this name.
    return "WAContactModule";
  }
  
  @ReactMethod
  public void scan( Promise promise){
    ContentResolver cr = mReactContext.getContentResolver();
    
    //get all contacts from whatsapp
    Cursor rawContactCursor=cr.query(
        ContactsContract.RawContacts.CONTENT_URI,
        new String[]{ContactsContract.RawContacts._ID,ContactsContract.RawContacts.CONTACT_ID},
        ContactsContract.RawContacts.ACCOUNT_TYPE+ "= ?",
        new String[]{"com.whatsapp"},
        null);
    // Created before the null check, so a cursor with no rows still resolves to an empty array.
    WritableArray result=Arguments.createArray();
    if(rawContactCursor!=null){
      if(rawContactCursor.getCount()>0){
        if(rawContactCursor.moveToFirst()){
          
          // Nothing removes duplicates, so two WhatsApp raw contacts linked to one contact each
          // add an entry with the same recordID.
          do{
            //WA contact
            String id=rawContactCursor.getString(rawContactCursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID));
            // Raw contacts whose CONTACT_ID is null are skipped.
            if(id!=null){
              //get contact details
              Cursor contactCursor=cr.query(
                  ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                  new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DATA,ContactsContract.Contacts.DISPLAY_NAME},
                  ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                  new String[]{id},
                  null);
              // If this phone query returns a null cursor, that contact is skipped silently rather
              // than rejecting the whole scan.
              if(contactCursor!=null){
                WritableMap contact=Arguments.createMap();
                // a contact without phone rows yields an empty cursor
                if(contactCursor.moveToFirst()){
                  // Only the first phone row is read, and no sort order is given, so a contact
                  // with two numbers yields one entry with whichever row comes first.
                  String contactId=contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                  String name=contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                  String phone=contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA));
                  contact.putString("givenName",name);
                  contact.putString("phoneNumber",phone);
                  contact.putString("recordID",contactId);
                  result.pushMap(contact);
                }
                contactCursor.close();
              }
              
            }
            
          }while(rawContactCursor.moveToNext());
        }
        
      }
      rawContactCursor.close();
      
    }
    
    else{
      // Returning here keeps the promise from also being resolved below.
      promise.reject("ERR","Error accessing contact data");
      return;
      
    }
    LOG.info("Size of the contact list: "+result.size());
    promise.resolve(result);
    
  }
  
}
