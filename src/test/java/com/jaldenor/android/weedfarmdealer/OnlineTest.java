package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

	private Phone mPhone;

	@Before
	public void setUp() {
		// With true, every toMenu ends on AdDisplayDialog instead of MainMenu.
		ServerStandIn.reset(true);
		mPhone = new Phone();
	}

	private void toMenu() {
		mPhone.launch();
		mPhone.step("SkipButton");
	}

	/** From a new game, the bag icon with no key stored opens the account screen. */
	private void toLogin(String account, String password) {
		toMenu();
		// The ad sits over the menu, so it is closed before a new game is started.
		mPhone.step("btnClose");
		mPhone.step("NewGameButton");
		mPhone.step("btnOK");
		// no random event interrupts these screens
		new GameStateManager(mPhone.top()).setEventPercentAccumulator(-1000);
		// With no key stored, the bag icon opens the account screen, whose opening alert the next
		// ok dismisses.
		mPhone.step("WeedBagIcon");
		assertTrue(mPhone.top() instanceof MyAccountMain);
		mPhone.step("ok");
		mPhone.step("type:AccountNameEdit=" + account);
		mPhone.step("type:PasswordEdit=" + password);
		mPhone.step("SubmitAccountNameButton");
	}

	/** A marked account logs in, and the bag icon then opens the nicknames. */
	private void toNicknames() {
		// Marking the account on the server is what makes this login succeed; the same credentials
		// unmarked get the freemium refusal.
		ServerStandIn.admin("mark-owner?accountname=grower@example.com&password=pw1");
		toLogin("grower@example.com", "pw1");
		assertTrue(mPhone.top() instanceof MainPlay);
		mPhone.step("WeedBagIcon");
		assertTrue(mPhone.top() instanceof NickNameHome);
	}

	@Test
	public void adFlagOpensTheAdWithItsPicture() {
		toMenu();
		assertTrue(mPhone.top() instanceof AdDisplayDialog);
		assertEquals("Grow Your Own", mPhone.text("txtAdTitle"));
		assertEquals("Grow your own weed in the companion farming game.", mPhone.text("AdText"));
		assertNotNull(((BitmapDrawable) ((ImageView) mPhone.view("AdImage")).getDrawable()).getBitmap());
	}

	@Test
	public void closeLogsTheAdSoItIsNotShownAgain() {
		toMenu();
		mPhone.step("btnClose");
		assertTrue(mPhone.top() instanceof MainMenu);
		// A second MainMenu opening without the ad shows the close was recorded, not only the
		// dialog dismissed.
		mPhone.startByName("MainMenu");
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void moreLogsTheAdAndOpensItsPage() {
		toMenu();
		mPhone.step("btnMore");
		assertTrue(mPhone.top() instanceof WebViewer);
		// The More button opens the ad's page in the app's own WebViewer rather than handing an
		// intent to another app.
		assertEquals("https://www.webservice.example/ads/1", shadowOf((WebView) mPhone.view("web_holder")).getLastLoadedUrl());
		mPhone.startByName("MainMenu");
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void loginRefusesBadInputOnTheScreen() {
		toLogin("not-an-email", "pw1");
		// The address is checked before the password, so the empty password only gets its own
		// message once a valid address is typed.
		assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
		mPhone.step("type:AccountNameEdit=a@example.com");
		mPhone.step("type:PasswordEdit=");
		mPhone.step("SubmitAccountNameButton");
		assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast());
		assertTrue(mPhone.top() instanceof MyAccountMain);
	}

	@Test
	public void loginRefusesWrongPasswordAndFreemiumAccounts() {
		toLogin("grower@example.com", "pw1");
		assertTrue(Phone.alertText().startsWith("The account you used is for Weed Farmer Freemium"));
		// A refused login leaves the stored key at NONE, so the bag icon still leads back to the
		// account screen.
		assertEquals("NONE", new StateManager(mPhone.top()).getWFKey());
		mPhone.step("ok");
		mPhone.step("WeedBagIcon");
		mPhone.step("type:AccountNameEdit=grower@example.com");
		mPhone.step("type:PasswordEdit=wrong");
		mPhone.step("SubmitAccountNameButton");
		assertTrue(mPhone.top() instanceof MyAccountMain);
		assertTrue(Phone.alertText().startsWith("You have selected an Account Name that is either invalid or you've selected the wrong password"));
	}

	@Test
	public void markedAccountStoresItsKeyAndCloses() {
		ServerStandIn.admin("mark-owner?accountname=grower@example.com&password=pw1");
		toLogin("grower@example.com", "pw1");
		assertTrue(mPhone.top() instanceof MainPlay);
		// A key is expected to be stored once the server accepts the account, and it starts with
		// WF.
		assertTrue(new StateManager(mPhone.top()).getWFKey().startsWith("WF"));
	}

	@Test
	public void nicknamesAreAddedSelectedAndDeleted() {
		toNicknames();
		mPhone.step("type:slotOne=Dealer_1");
		mPhone.step("SlotOneAddDeleteButton");
		assertEquals("Delete", mPhone.text("SlotOneAddDeleteButton"));
		assertTrue(mPhone.view("SlotOneSelectButton").isEnabled());

		// The # is expected to make the nickname invalid, so the add is refused with an alert; the
		// underscore in slot one was accepted.
		mPhone.step("type:slotTwo=Dealer#2");
		mPhone.step("SlotTwoAddDeleteButton");
		assertTrue(Phone.alertText().startsWith("You have selected a nickname that is either invalid or inuse"));
		mPhone.step("ok");

		mPhone.step("SlotOneAddDeleteButton");
		assertTrue(mPhone.top() instanceof YesNoDialog);
		assertEquals("Delete Nickname", mPhone.text("DialogTitleText"));
		// Cancel keeps the nickname, and only OK deletes it and turns the button back to Add.
		mPhone.step("btnCancel");
		assertEquals("Dealer_1", mPhone.text("slotOne"));
		mPhone.step("SlotOneAddDeleteButton");
		mPhone.step("btnOK");
		assertTrue(mPhone.top() instanceof NickNameHome);
		assertEquals("", mPhone.text("slotOne"));
		assertEquals("Add", mPhone.text("SlotOneAddDeleteButton"));
	}

	@Test
	public void listedNicknameIsSelectedForTheWeedTransfer() {
		toNicknames();
		mPhone.step("type:slotOne=Dealer_1");
		mPhone.step("SlotOneAddDeleteButton");
		// Back returns to MainPlay, and reopening the nickname screen shows the slot outlived the
		// screen that added it.
		mPhone.step("back");
		mPhone.step("WeedBagIcon");
		assertEquals("Dealer_1", mPhone.text("slotOne"));
		assertEquals("Delete", mPhone.text("SlotOneAddDeleteButton"));
		mPhone.step("SlotOneSelectButton");
		assertTrue(mPhone.top() instanceof WeedTransfer);
		assertEquals("Dealer_1", new StateManager(mPhone.top()).getCurrentNickname());
	}

	@Test
	public void weedTransferLowersTheStockAndCreditsTheGame() {
		toNicknames();
		mPhone.step("type:slotOne=Dealer_1");
		mPhone.step("SlotOneAddDeleteButton");
		mPhone.step("SlotOneSelectButton");
		// Row 0's stock and units per ounce are read before the sale, so the expected values below
		// follow from them.
		assertEquals(3, ((ListView) mPhone.view("WeedSellList")).getAdapter().getCount());
		int stock = Integer.parseInt(row(0).get("QuantityOz"));
		int unitsOz = Integer.parseInt(row(0).get("WeedUnitsOz"));
		// The first tap only selects the row; a second tap on the same row opens WeedXferDialog.
		mPhone.step("item:WeedSellList=0");
		// a redraw of the list is no second tap
		((WeedXferAdapter) ((ListView) mPhone.view("WeedSellList")).getAdapter()).notifyDataSetChanged();
		// Lets any work the redraw started finish before checking that no dialog opened.
		mPhone.settle();
		assertTrue(mPhone.top() instanceof WeedTransfer);
		mPhone.step("item:WeedSellList=0");
		assertTrue(mPhone.top() instanceof WeedXferDialog);
		// closed without a result, as a tap outside the dialog does
		mPhone.step("back");
		assertTrue(mPhone.top() instanceof WeedTransfer);
		// As before, two taps on the row open the dialog.
		mPhone.step("item:WeedSellList=0");
		mPhone.step("item:WeedSellList=0");
		mPhone.step("btnPlusOnes");
		mPhone.step("btnPlusOnes");
		// Two plus-one taps move 2 oz, so the stock drops by 2 and the game's units become 20 plus
		// 2 times units per ounce; with 5 units per ounce that is 30.
		mPhone.step("btnOK");
		assertTrue(mPhone.top() instanceof WeedTransfer);
		assertEquals(stock - 2, Integer.parseInt(row(0).get("QuantityOz")));
		assertEquals(20 + 2 * unitsOz, new GameStateManager(mPhone.top()).getWeedUnits());

		// a transfer that does not reach the server credits nothing and keeps the list
		mPhone.step("item:WeedSellList=0");
		mPhone.step("item:WeedSellList=0");
		mPhone.step("btnPlusOnes");
		// The failed call must leave both the row's stock and the game's units where the first
		// sale put them.
		serverDown(() -> mPhone.step("btnOK"));
		assertEquals(stock - 2, Integer.parseInt(row(0).get("QuantityOz")));
		assertEquals(20 + 2 * unitsOz, new GameStateManager(mPhone.top()).getWeedUnits());
		mPhone.step("btnBottomCenter");
		assertTrue(mPhone.top() instanceof MainPlay);
	}

	/** Runs the steps with the https proxy pointed at a closed port, as when the server cannot be reached. */
	private static void serverDown(Runnable steps) {
		String port = System.getProperty("https.proxyPort");
		System.setProperty("https.proxyPort", "1");
		try {
			steps.run();
		} finally {
			System.setProperty("https.proxyPort", port);
		}
	}

	@Test
	public void networkCheckOnAPhoneWithoutMobileDataReportsTheServerDown() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		// Removing the mobile network info leaves the phone with no mobile data.
		shadowOf(screen.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		serverDown(() -> {
			new NetworkStatus(screen).CheckNetworkStatus();
			// The check runs off the main thread, so the loop polls up to 100 times, 50 ms apart
			// (about 5 s). Each pass idles the main looper so a posted alert can show, and the
			// loop stops once the latest alert has the expected start.
			for (int i = 0; i < 100 && (ShadowAlertDialog.getLatestAlertDialog() == null || !Phone.alertText().startsWith("Weed Famer")); i++) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				shadowOf(Looper.getMainLooper()).idle();
			}
		});
		assertTrue(Phone.alertText().startsWith("Weed Famer has encountered a server issue."));
		// ipToInt and intToIp must give back the same dotted address.
		assertEquals("192.168.1.20", NetworkStatus.intToIp(NetworkStatus.ipToInt("192.168.1.20")));
	}

	@SuppressWarnings("unchecked")
	private HashMap<String, String> row(int position) {
		return (HashMap<String, String>) ((ListView) mPhone.view("WeedSellList")).getAdapter().getItem(position);
	}
}
