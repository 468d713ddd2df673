package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.core.ActivityAssistant;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.SeedStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;
import com.jaldenor.android.webapi.IAccountAddNickNameCallBack;
import com.jaldenor.android.webapi.IAccountGetInfoCallBack;
import com.jaldenor.android.webapi.IAccountSubmitEmailCallBack;
import com.jaldenor.android.webapi.IDownloadGetPackageV1UrlCallBack;
import com.jaldenor.android.webapi.XMLAccountAddNickName;
import com.jaldenor.android.webapi.XMLAccountGetInfo;
import com.jaldenor.android.webapi.XMLAccountSubmitEmail;
import com.jaldenor.android.webapi.XMLDownloadGetPackageV1Url;
import com.jaldenor.android.webapi.action.IWeedSellCallBack;
import com.jaldenor.android.webapi.action.XMLWeedSell;
import com.jaldenor.android.webapi.grow.IGrowGetWeedCallBack;
import com.jaldenor.android.webapi.grow.XMLGrowGetWeed;
import com.jaldenor.android.webapi.store.IOutdoorBuyUpgradeCallBack;
import com.jaldenor.android.webapi.store.IOutdoorGetUpgradeInfoCallBack;
import com.jaldenor.android.webapi.store.IProcessInfoCallBack;
import com.jaldenor.android.webapi.store.IRequestNonceCallBack;
import com.jaldenor.android.webapi.store.IStoreSellItemCallBack;
import com.jaldenor.android.webapi.store.XMLOutdoorBuyUpgrade;
import com.jaldenor.android.webapi.store.XMLOutdoorGetUpgradeInfo;
import com.jaldenor.android.webapi.store.XMLProcessInfo;
import com.jaldenor.android.webapi.store.XMLRequestNonce;
import com.jaldenor.android.webapi.store.XMLStoreSellItem;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 19: the public calls no screen makes yet, the top bar and the seed list. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

	/**
	 * The same id that Phone installs as ANDROID_ID, so the server's answers can be compared with
	 * it.
	 */
	private static final String ACCOUNT = "grower@example.com";
	private static final String PHONE_ID = "a1b2c3d4e5f60718";

	/**
	 * Built in setUp, this activity's context reaches the same stored preferences the app's
	 * screens write.
	 */
	private Activity mActivity;
	/**
	 * Set only by logIn, and run needs it, so only tests that log in first can run loaders.
	 */
	private Phone mPhone;
	/**
	 * The callback the next loader is built with; run swaps in a new one after each use.
	 */
	private Answer mAnswer = new Answer();

	/** The caller's side of every loader: it keeps what the loader delivers. */
	private static class Answer implements IAccountAddNickNameCallBack, IAccountGetInfoCallBack, IAccountSubmitEmailCallBack,
			IDownloadGetPackageV1UrlCallBack, IWeedSellCallBack, IStoreSellItemCallBack, IGrowGetWeedCallBack,
			IOutdoorGetUpgradeInfoCallBack, IOutdoorBuyUpgradeCallBack, IRequestNonceCallBack, IProcessInfoCallBack {
		/**
		 * Record what PreUpdate and PostUpdate were passed, which run expects to be the task
		 * itself.
		 */
		Object mPre;
		Object mPost;
		boolean mOk;
		String mUrl;
		/**
		 * Several setters write this one field, so it holds only the last map delivered.
		 */
		HashMap<String, String> mMap;
		ArrayList<HashMap<String, String>> mList;

		public void PreUpdate(Object src) { mPre = src; }
		public void PostUpdate(Object src) { mPost = src; }
		public void SetAddNickNameResult(boolean result) { mOk = result; }
		public boolean GetAddNickNameResult() { return mOk; }
		public void SetAccountInfo(HashMap<String, String> data) { mMap = data; }
		public void SetAccountEmailSubmitDetail(HashMap<String, String> data) { mMap = data; }
		public void SetPackageV1Url(String url) { mUrl = url; }
		public void SetDropResult(HashMap<String, String> data) { mMap = data; }
		public void SetPlayerSellList(ArrayList<HashMap<String, String>> data) { mList = data; }
		public void SetWeed(HashMap<String, String> data) { mMap = data; }
		public void SetOutdoorUpgradeInfo(HashMap<String, String> data) { mMap = data; }
		public void SetNonceInfo(HashMap<String, String> data) { mMap = data; }
		public HashMap<String, String> GetNonceInfo() { return mMap; }
		public void SetProcessInfo(HashMap<String, String> data) { mMap = data; }
		public HashMap<String, String> GetProcessInfo() { return mMap; }
	}

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Runs a loader built with mAnswer the way the app does, and gives the next loader a fresh callback. */
	private Answer run(AsyncTask<URL, String, String> task) {
		// Replaced before the task runs, so the next loader a test builds gets its own Answer
		// while this one keeps this task's results.
		Answer answer = mAnswer;
		mAnswer = new Answer();
		// execute goes to the executor Phone installed, so the task runs on Phone's background
		// thread and settle waits for it.
		task.execute();
		mPhone.settle();
		assertSame(task, answer.mPre);
		assertSame(task, answer.mPost);
		return answer;
	}

	/** A marked account logs in on MyAccountMain, which stores its key and closes. */
	private StateManager logIn() {
		// A reset server and a new Phone for each login, so every test starts from the same
		// accounts.
		ServerStandIn.reset(false);
		mPhone = new Phone();
		ServerStandIn.admin("mark-owner?accountname=" + ACCOUNT + "&password=pw1");
		mPhone.startByName("MyAccountMain");
		// Dismisses the alert the account screen shows on opening.
		mPhone.step("ok");
		mPhone.step("type:AccountNameEdit=" + ACCOUNT);
		mPhone.step("type:PasswordEdit=pw1");
		mPhone.step("SubmitAccountNameButton");
		// A successful login finishes MyAccountMain, and since it was started alone the stack is
		// left empty.
		assertNull(mPhone.top());
		return new StateManager(mActivity);
	}

	private StateManager withNickname() {
		StateManager state = logIn();
		assertTrue(run(new XMLAccountAddNickName(mAnswer, state, "Dealer_1", "308203a33082028ba0", PHONE_ID)).mOk);
		// Later loaders act for this nickname once it is stored as current.
		state.setCurrentNickname("Dealer_1");
		return state;
	}

	@Test
	public void accountCallsAnswerForTheLoggedInAccount() {
		StateManager state = logIn();
		HashMap<String, String> info = run(new XMLAccountGetInfo(mAnswer, state)).mMap;
		assertEquals(ACCOUNT, info.get("AccountName"));
		assertEquals(state.getWFKey(), info.get("WFKey"));
		assertEquals(PHONE_ID, info.get("PhoneID"));
		// Referrer_Level arrives as the decimal string of a drawable id, here the rank-0 icon.
		assertEquals(String.valueOf(R.drawable.wfog_rank_0), info.get("Referrer_Level"));
		HashMap<String, String> email = run(new XMLAccountSubmitEmail(mAnswer, state, "dealer+wfd@example.com", PHONE_ID)).mMap;
		assertEquals("SAVED", email.get("StatusMsg"));
		assertEquals("1", email.get("ReturnCode"));
		assertEquals("https://www.webservice.example/downloads/package-v1.zip", run(new XMLDownloadGetPackageV1Url(mAnswer)).mUrl);
	}

	@Test
	public void soldWeedLowersTheStockOnTheNextCalls() {
		StateManager state = withNickname();
		// After this sale, later reads are expected to show the lowered stock: 4 available in the
		// first store row and 4 oz from the grow call.
		assertEquals("1", run(new XMLWeedSell(mAnswer, state, "3", "10", "16")).mMap.get("RareAmount"));
		state.setCurrentStoreType(StoreType.WeedMarket);
		state.setCurrentItemType(ItemType.Weed);
		ArrayList<HashMap<String, String>> items = run(new XMLStoreSellItem(mAnswer, state,
				state.getCurrentStoreType(), state.getCurrentItemType(), "7", "2", "24")).mList;
		assertEquals(3, items.size());
		// ImageID is also a drawable id as a string.
		assertEquals("4", items.get(0).get("AmountAvailable"));
		assertEquals(String.valueOf(R.drawable.bud_icon_003), items.get(0).get("ImageID"));
		assertEquals("6", items.get(1).get("AmountAvailable"));
		WeedStateManager weed = new WeedStateManager(mActivity);
		// The grow call reads the variety from WeedStateManager, so it is set first.
		weed.setWeedVarietyID(3);
		HashMap<String, String> info = run(new XMLGrowGetWeed(mAnswer, state, weed)).mMap;
		assertEquals("Variety 03", info.get("VarietyName"));
		assertEquals("4", info.get("QuantityOz"));
	}

	@Test
	public void outdoorUpgradeIsShownThenBought() {
		StateManager state = withNickname();
		HashMap<String, String> next = run(new XMLOutdoorGetUpgradeInfo(mAnswer, state)).mMap;
		assertEquals("2", next.get("OutdoorID"));
		assertEquals("250", next.get("PurchasePrice"));
		// The buy reply already names outdoor 3, and the next info call also reports 3, so the
		// purchase is kept by the server, not only echoed.
		assertEquals("3", run(new XMLOutdoorBuyUpgrade(mAnswer, state)).mMap.get("OutdoorID"));
		assertEquals("3", run(new XMLOutdoorGetUpgradeInfo(mAnswer, state)).mMap.get("OutdoorID"));
	}

	@Test
	public void purchaseGetsANonceButIsAlwaysRefused() {
		StateManager state = withNickname();
		String key = state.getWFKey();
		String nick = state.getCurrentNickname();
		HashMap<String, String> nonce = run(new XMLRequestNonce(mAnswer, key, nick, "weedbucks_100", mActivity)).mMap;
		assertEquals("weedbucks_100", nonce.get("SKU"));
		// The nonce is checked only as lowercase hex of any length.
		assertTrue(nonce.get("Nonce").matches("[0-9a-f]+"));
		HashMap<String, String> paid = run(new XMLProcessInfo(mAnswer, key, nick, "weedbucks_100", nonce.get("Nonce"),
				"order-1", "token-1", "308203a33082028ba0", mActivity)).mMap;
		assertEquals("REFUSED", paid.get("Result"));
		// The refused purchase must leave WeedBucks unchanged, both in the refusal and in a fresh
		// account info call.
		assertEquals(nonce.get("WeedBucks"), paid.get("WeedBucks"));
		assertEquals(nonce.get("WeedBucks"), run(new XMLAccountGetInfo(mAnswer, state)).mMap.get("WeedBucks"));
	}

	private int light() {
		// Reads which drawable resource the traffic light ImageView was last given.
		return shadowOf(((ImageView) mActivity.findViewById(R.id.TrafficMonitor)).getDrawable()).getCreatedFromResId();
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void topBarShowsTheGameAndTheTrafficLight() {
		GameStateManager game = new GameStateManager(mActivity);
		// Game state is written before the layout is set, so Init reads these values.
		game.setExperience(12345);
		game.setPrestige(250);
		game.setMoney(1500);
		game.setWeedUnits(42);
		game.setGameDate(400);
		game.setCurrentLocation(5);
		mActivity.setContentView(R.layout.top_toolbar);
		ActivityAssistant assistant = new ActivityAssistant(mActivity);
		// UpdateTrafficMonitor changes the light at once, and Init sets it back to black while
		// filling the bar.
		assistant.UpdateTrafficMonitor("green");
		assertEquals(R.drawable.traffic_monitor_40x40_green, light());
		assistant.Init();
		assertEquals(R.drawable.traffic_monitor_40x40_black, light());
		View bar = mActivity.getWindow().getDecorView();
		// Numbers are grouped in thousands with commas, and cash carries a dollar sign.
		assertEquals("Exp: 12,345", text(bar, R.id.ExperienceDisplay));
		assertEquals("Pres: 250", text(bar, R.id.PrestigeDisplay));
		assertEquals("Cash: $1,500", text(bar, R.id.MoneyDisplay));
		assertEquals("Weed: 42", text(bar, R.id.WeedDisplay));
		assertEquals("The Burbs", text(bar, R.id.EnvironmentTitleDisplay));
		// Game date 400 shows as year 1, day 35, which fits 365-day years: 400 − 365 = 35.
		assertEquals("YEAR:  1     DAY:  35", text(bar, R.id.DateDisplayValue));
		assistant.UpdateTrafficMonitor("red");
		assertEquals(R.drawable.traffic_monitor_40x40_red, light());
	}

	private static HashMap<String, String> seed(String id, String image) {
		// Builds a row with the keys the adapter maps to cells; the image is a drawable id string
		// or some other value.
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("VarietyID", id);
		row.put("VarietyName", "Variety " + id);
		row.put("DifficultyLevel", "2");
		row.put("SeedBuyPrice", "30");
		row.put("Available", "5");
		row.put("SeedImage", image);
		row.put("QualityStarImage", String.valueOf(R.drawable.spacer));
		return row;
	}

	@Test
	public void seedRowIsShownAndATapIsStoredThenCleared() {
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		rows.add(seed("03", String.valueOf(R.drawable.bud_icon_003)));
		// "none" is not a drawable id, so this row is expected to show the unknown-item picture.
		rows.add(seed("07", "none"));
		String[] from = { "SeedImage", "VarietyName", "DifficultyLevel", "SeedBuyPrice", "Available", "QualityStarImage" };
		int[] to = { R.id.SeedImage, R.id.Variety_Name_Cell, R.id.DiffLevel_Cell, R.id.Price_Amount_Cell, R.id.Available_Amount_Cell, R.id.QualityRatingImage };
		SeedInventoryAdapter adapter = new SeedInventoryAdapter(mActivity, mActivity, rows, R.layout.seedinventory_row, from, to);
		ListView list = new ListView(mActivity);
		View first = adapter.getView(0, null, list);
		assertEquals("Variety 03", text(first, R.id.Variety_Name_Cell));
		assertEquals("30", text(first, R.id.Price_Amount_Cell));
		assertEquals(R.drawable.bud_icon_003, shadowOf(first.findViewById(R.id.SeedImage).getBackground()).getCreatedFromResId());

		// Drawing the selected row stores its position, its variety id (07 parsed to 7) and its
		// name in SeedStateManager's preferences.
		adapter.setSelectedPosition(1);
		View picked = adapter.getView(1, null, list);
		// a redraw of the row is no second tap
		adapter.getView(1, picked, list);
		assertEquals(R.drawable.i_120x120_unknown, shadowOf(picked.findViewById(R.id.SeedImage).getBackground()).getCreatedFromResId());
		// The selected row's background turns grey.
		assertEquals(Color.parseColor("#929292"), ((ColorDrawable) picked.getBackground()).getColor());
		SeedStateManager seeds = new SeedStateManager(mActivity);
		SharedPreferences prefs = mActivity.getSharedPreferences(SeedStateManager.PREFS_SETTING_NAME, Activity.MODE_PRIVATE);
		assertEquals(1, seeds.getSellSeedlistSelectedPosNum());
		assertEquals(7, prefs.getInt(SeedStateManager.PRESET_SEED_VARIETY_ID, 0));
		assertEquals("Variety 07", prefs.getString(SeedStateManager.PRESET_SEED_VARIETY_NAME, ""));

		// Selecting the same position again clears it: the stored position goes back to -1 and the
		// row turns transparent.
		adapter.setSelectedPosition(1);
		adapter.getView(1, picked, list);
		assertEquals(-1, seeds.getSellSeedlistSelectedPosNum());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) picked.getBackground()).getColor());
	}

	/**
	 * The qualifiers fix the screen at 480 by 854 dp, and at that size a 20 px text is expected to
	 * come out at 16 px.
	 */
	@Test
	@Config(qualifiers = "w480dp-h854dp")
	public void oneResizedTextIsScaledToTheScreen() {
		LinearLayout root = new LinearLayout(mActivity);
		TextView label = new TextView(mActivity);
		label.setId(R.id.MOTDText);
		label.setText("Welcome back, dealer.");
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
		root.addView(label);
		// The control is given by id, so the label borrows the MOTDText id to be found under root.
		new ControlResizer(mActivity).ResizeControl(root, new ControlDefinition(R.id.MOTDText));
		assertEquals(16, label.getTextSize(), 0.01);
	}
}
