/*
 * Robolectric tests that start MainActivity, check its title and its message permission, and call
 * WAContactModule.scan through a Promise that records each settle. The first test fills a contacts
 * provider and expects a single resolved contact. The second test leaves the provider out and
 * expects a rejection.
 */
package com.zenvalia.wa;

import static org.junit.Assert.assertEquals;

import android.content.pm.PermissionInfo;
import com.android.providers.contacts.ContactsProvider;
import com.facebook.react.bridge.Promise;
import com.zenvalia.wa.wacontacts.WAContactModule;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsAndScansWhatsAppContacts() throws Exception {
    ContactsProvider provider = Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    // Of the four raw contacts, only contact 1 is a WhatsApp account with a data row, so the
    // expected result holds Ann alone. Contact 3 has no data row, Bob's contact 2 is a Google
    // account, and the last row has a null contact_id.
    provider.db.execSQL("INSERT INTO raw_contacts (contact_id, account_type) VALUES (?, ?), (?, ?), (?, ?), (?, ?)",
        new Object[] {1, "com.whatsapp", 2, "com.google", 3, "com.whatsapp", null, "com.whatsapp"});
    provider.db.execSQL("INSERT INTO data VALUES (?, ?, ?), (?, ?, ?)", new Object[] {1, "+100", "Ann", 2, "+200", "Bob"});
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("UnblockWA", activity.getTitle());
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
        activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    // The record ID is expected as the string "1", not the integer stored in the table.
    assertEquals(List.of(Map.of("givenName", "Ann", "phoneNumber", "+100", "recordID", "1")), scan(activity));
  }

  @Test
  public void scanRejectsWithoutContactsProvider() {
    // No provider is registered for the contacts authority here, and the expected value is the
    // reject code and message joined by a space.
    assertEquals("ERR Error accessing contact data", scan(Robolectric.setupActivity(MainActivity.class)));
  }

  private static Object scan(MainActivity activity) {
    List<Object> settled = new ArrayList<>();
    ((WAContactModule) activity.nativeModules.get("WAContactModule")).scan(new Promise() {
      public void resolve(Object value) { settled.add(value); }
      public void reject(String code, String message) { settled.add(code + " " + message); }
    });
    // A single settle returns that value alone, while zero or several settles return the whole
    // list, so a missing or repeated settle fails the equality.
    return settled.size() == 1 ? settled.get(0) : settled;
  }
}
