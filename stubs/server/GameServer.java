/*
 * GameServer: a plain stand-in for the game's server (every *.example host the app calls), used by
 * the tests and the start command. It is not the real service: it answers each path the app calls
 * with the XML tags the app's parsers read, computed from the request and a small in-memory state
 * (accounts and keys, nicknames, weed stock, the ad and its logged clicks, the message of the day).
 * Owning the paid companion game is a purchase: only a test's own call to /admin/mark-owner sets
 * it, and a purchase (process info) always comes back refused.
 *
 * Run from the project root (JDK only):  java stubs/server/GameServer.java [port]   (default 18080)
 * It listens on 127.0.0.1 and works as the app's HTTP and HTTPS proxy: requests with an absolute
 * URI, direct requests, and CONNECT tunnels, which it answers with TLS using stubs/server/server.p12
 * (a self-signed certificate for the game's hosts; clients trust stubs/server/truststore.p12,
 * PKCS12, password changeit). The game's calls are answered over TLS only, but for the two purchase
 * calls, which come over plain http. Admin paths, direct requests only: /admin/ping, /admin/reset,
 * /admin/mark-owner?accountname=..[&password=..], /admin/motd?text=..&source=.., /admin/ads?enabled=T|F
 */

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class GameServer {

	static final String KEYSTORE = "stubs/server/server.p12";
	static final char[] STOREPASS = "changeit".toCharArray();
	static final int MAX_NICKNAMES = 3;
	static final int MAX_VARIETY = 50;
	static final List<String> PLAIN_PATHS = List.of("merchantservices/ws_requestnoncebynickname.aspx",
			"merchantservices/ws_processinfobynickname.aspx");
	static final String[][] OUTDOOR = {
		{ "Backyard Patch", "A few square metres behind the house.", "Your starting plot." },
		{ "Garden Plot", "A fenced garden with room for trays.", "Adds plots and trays." },
		{ "Hillside Field", "A sunny slope away from the road.", "Adds plots for more plants." },
		{ "Forest Clearing", "A hidden clearing deep in the woods.", "Adds plots and trays." },
		{ "Valley Farm", "A whole farm in a quiet valley.", "The largest outdoor farm." } };

	static final Object LOCK = new Object();
	static final SecureRandom RANDOM = new SecureRandom();
	static SSLSocketFactory mTls;

	static class Account {
		String name;
		String password;
		String key;
		boolean ownsPaidGame;
		String phoneId = "NONE";
		String email = "NONE";
		String created = LocalDate.now().toString();
		int weedBucks;
		int weedBucksEarned;
		List<Nick> nicks = new ArrayList<Nick>();
	}

	static class Nick {
		int id;
		String name;
		Account owner;
		String phoneId;
		String sig;
		int cash = 500;
		int outdoorLevel = 1;
		Map<Integer, Weed> stock = new LinkedHashMap<Integer, Weed>();
	}

	static class Weed {
		int vid;
		int quality;
		int qty;

		Weed(int vid, int quality, int qty) {
			this.vid = vid;
			this.quality = quality;
			this.qty = qty;
		}
	}

	record Reply(int status, String type, byte[] body) {
	}

	// State
	static Map<String, Account> mAccounts;
	static Map<String, Account> mKeys;
	static Map<String, Nick> mNicks;
	static int mNextNickId;
	static int mMotdId;
	static String mMotdText;
	static String mMotdSource;
	static boolean mAdsEnabled;
	static int mAdId;
	static String mAdTitle;
	static String mAdText;
	static List<String[]> mAdClicks;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		mTls = loadTls();
		reset();
		ServerSocket server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
		System.out.println("GameServer listening on 127.0.0.1:" + port);
		while (true) {
			Socket socket = server.accept();
			Thread thread = new Thread(() -> serve(socket));
			thread.setDaemon(true);
			thread.start();
		}
	}

	static SSLSocketFactory loadTls() throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			ks.load(in, STOREPASS);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, STOREPASS);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx.getSocketFactory();
	}

	static void reset() {
		synchronized (LOCK) {
			mAccounts = new HashMap<String, Account>();
			mKeys = new HashMap<String, Account>();
			mNicks = new HashMap<String, Nick>();
			mNextNickId = 1;
			mMotdId = 1;
			mMotdText = "Welcome back, dealer. Stay low and keep moving.";
			mMotdSource = "Game Server";
			mAdsEnabled = true;
			mAdId = 1;
			mAdTitle = "Grow Your Own";
			mAdText = "Grow your own weed in the companion farming game.";
			mAdClicks = new ArrayList<String[]>();
		}
	}

	// ---- HTTP ----

	static void serve(Socket socket) {
		try {
			handle(socket, false);
		} catch (Exception e) {
			System.out.println("connection failed: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	static void handle(Socket socket, boolean tunnel) throws IOException {
		InputStream in = socket.getInputStream();
		OutputStream out = socket.getOutputStream();
		String head = readHead(in);
		if (head == null) {
			return;
		}
		String line = head.split("\r?\n", 2)[0].trim();
		int first = line.indexOf(' ');
		int last = line.lastIndexOf(' ');
		if (first < 0 || last <= first) {
			send(out, new Reply(400, "text/plain", bytes("bad request")));
			return;
		}
		String method = line.substring(0, first);
		String target = line.substring(first + 1, last).trim();
		System.out.println((tunnel ? "[tls] " : "") + method + " " + target);
		if (method.equals("CONNECT")) {
			if (tunnel) {
				send(out, new Reply(400, "text/plain", bytes("nested tunnel")));
				return;
			}
			out.write(bytes("HTTP/1.1 200 Connection established\r\n\r\n"));
			out.flush();
			SSLSocket ssl = (SSLSocket) mTls.createSocket(socket, null, socket.getPort(), true);
			ssl.setUseClientMode(false);
			ssl.startHandshake();
			handle(ssl, true);
			ssl.close();
			return;
		}
		boolean direct = !tunnel && target.startsWith("/");
		int scheme = target.indexOf("://");
		if (scheme >= 0) {
			int slash = target.indexOf('/', scheme + 3);
			target = slash < 0 ? "/" : target.substring(slash);
		}
		int mark = target.indexOf('?');
		String path = (mark < 0 ? target : target.substring(0, mark)).toLowerCase();
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		Map<String, String> query = parseQuery(mark < 0 ? "" : target.substring(mark + 1));
		Reply reply;
		synchronized (LOCK) {
			reply = tunnel || direct || PLAIN_PATHS.contains(path) ? route(path, query, direct) : text(400, "https only");
		}
		send(out, reply);
	}

	// Reads the request line and headers (bytes up to the blank line) without reading further.
	static String readHead(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int c;
		int previous = -1;
		while ((c = in.read()) >= 0 && buf.size() < 65536) {
			if (c == '\n' && previous == '\n') {
				return buf.toString(StandardCharsets.UTF_8);
			}
			if (c != '\r') {
				buf.write(c);
				previous = c;
			}
		}
		return null;
	}

	static void send(OutputStream out, Reply reply) throws IOException {
		String reason = reply.status() == 200 ? "OK" : reply.status() == 404 ? "Not Found" : "Bad Request";
		String head = "HTTP/1.1 " + reply.status() + " " + reason + "\r\n"
				+ "Content-Type: " + reply.type() + "\r\n"
				+ "Content-Length: " + reply.body().length + "\r\n"
				+ "Connection: close\r\n\r\n";
		out.write(bytes(head));
		out.write(reply.body());
		out.flush();
	}

	static Map<String, String> parseQuery(String query) {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			map.putIfAbsent(decode(name).toLowerCase(), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
		return map;
	}

	// Lenient form decoding: %XX and '+' are decoded, anything else (raw text the app sends) is kept.
	static String decode(String s) {
		byte[] raw = s.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		for (int i = 0; i < raw.length; i++) {
			if (raw[i] == '+') {
				buf.write(' ');
			} else if (raw[i] == '%' && i + 2 < raw.length && hex(raw[i + 1]) >= 0 && hex(raw[i + 2]) >= 0) {
				buf.write(hex(raw[i + 1]) * 16 + hex(raw[i + 2]));
				i += 2;
			} else {
				buf.write(raw[i]);
			}
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	static int hex(byte b) {
		return Character.digit((char) b, 16);
	}

	static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	// ---- Routing ----

	static Reply route(String path, Map<String, String> q, boolean direct) {
		switch (path) {
		case "ws_getmotd.aspx":
			return xml("MOTD", el("MOTDID", mMotdId) + el("MOTDText", mMotdText) + el("MOTDSource", mMotdSource));
		case "adservices/ws_getadflagbywfkey.aspx":
			return adFlag(q);
		case "adservices/ws_getcurrentadbywfkey.aspx":
			return currentAd();
		case "adservices/ws_logadclickbywfkey.aspx":
			return logAdClick(q);
		case "dealerservices/ws_submitdealerlogin.aspx":
			return login(q);
		case "dealerservices/ws_getnicknamelist.aspx":
			return nicknameList(mKeys.get(arg(q, "wfkey")));
		case "ws_getnewnicknamev4.aspx":
			return addNickname(q);
		case "profileservices/ws_deletenickname.aspx":
			return deleteNickname(q);
		case "dealerservices/ws_getwfdweedinventorybynickname.aspx":
			return inventory(owned(q));
		case "dealerservices/ws_wfdtransferweed.aspx":
			return transfer(q);
		case "adminservices/ws_getaccountinfobywfkey.aspx":
			return accountInfo(mKeys.get(arg(q, "wfkey")));
		case "ws_submitemail.aspx":
			return submitEmail(q);
		case "adminservices/ws_geturlbyurlcode.aspx":
			return packageUrl(arg(q, "urlcode"));
		case "merchantservices/ws_sellitembynicknamev3.aspx":
			return sellItem(q);
		case "infoservices/ws_getweedinfobynicknamevariety.aspx":
			return weedInfo(q);
		case "merchantservices/ws_getnextoutdoorupgradeinfo.aspx":
			return outdoorInfo(owned(q));
		case "merchantservices/ws_buynextoutdoorupgrade.aspx":
			return buyOutdoor(owned(q));
		case "merchantservices/ws_requestnoncebynickname.aspx":
			return requestNonce(q);
		case "merchantservices/ws_processinfobynickname.aspx":
			return processInfo(q);
		}
		if (path.startsWith("admin/")) {
			return direct ? admin(path.substring(6), q) : text(404, "not found");
		}
		if (path.startsWith("adimages/") && path.endsWith(".png")) {
			return new Reply(200, "image/png", png(48, 0x2E7D32));
		}
		if (path.startsWith("ads/")) {
			String page = "<html><body><h1>" + esc(mAdTitle) + "</h1><p>" + esc(mAdText) + "</p></body></html>";
			return new Reply(200, "text/html; charset=utf-8", bytes(page));
		}
		return text(404, "not found");
	}

	static Reply admin(String what, Map<String, String> q) {
		switch (what) {
		case "ping":
			return text(200, "ok");
		case "reset":
			reset();
			return text(200, "ok");
		case "mark-owner": {
			String name = arg(q, "accountname");
			Account a = mAccounts.get(name.toLowerCase());
			if (a == null && !name.isEmpty() && !arg(q, "password").isEmpty()) {
				a = register(name, arg(q, "password"));
			}
			if (a == null) {
				return text(404, "no such account");
			}
			a.ownsPaidGame = true;
			return text(200, "ok");
		}
		case "motd":
			if (arg(q, "text").isEmpty() || arg(q, "source").isEmpty()) {
				return text(400, "text and source are required");
			}
			mMotdId++;
			mMotdText = arg(q, "text");
			mMotdSource = arg(q, "source");
			return text(200, "ok");
		case "ads":
			if (!arg(q, "enabled").matches("[TF]")) {
				return text(400, "enabled=T or enabled=F");
			}
			mAdsEnabled = arg(q, "enabled").equals("T");
			return text(200, "ok");
		}
		return text(404, "not found");
	}

	// ---- Ads ----

	static Reply adFlag(Map<String, String> q) {
		boolean show = mAdsEnabled;
		for (String[] click : mAdClicks) {
			if (click[0].equals(arg(q, "wfkey")) && click[1].equals(String.valueOf(mAdId))) {
				show = false;
			}
		}
		return xml("AdFlagResult", el("AdFlag", show ? "T" : "F") + el("ResultID", show ? 1 : 0));
	}

	static Reply currentAd() {
		return xml("Ad", el("AdID", mAdId) + el("AdTitle", mAdTitle)
				+ el("ImageURL", "https://www.webservice.example/adimages/" + mAdId + ".png")
				+ el("AdText", mAdText) + el("TAFlag", "T")
				+ el("TargetURL", "https://www.webservice.example/ads/" + mAdId));
	}

	static Reply logAdClick(Map<String, String> q) {
		boolean ok = arg(q, "adid").equals(String.valueOf(mAdId)) && arg(q, "disp").matches("[CM]");
		if (ok) {
			mAdClicks.add(new String[] { arg(q, "wfkey"), arg(q, "adid"), arg(q, "disp") });
		}
		return xml("LogResult", el("LogFlag", ok ? "T" : "F") + el("ResultID", ok ? 1 : 0));
	}

	// ---- Accounts and nicknames ----

	static Account register(String name, String password) {
		Account a = new Account();
		a.name = name;
		a.password = password;
		do {
			a.key = String.format("WF%016X", RANDOM.nextLong());
		} while (mKeys.containsKey(a.key));
		mAccounts.put(name.toLowerCase(), a);
		mKeys.put(a.key, a);
		return a;
	}

	static Reply login(Map<String, String> q) {
		String name = arg(q, "accountname");
		String password = arg(q, "password");
		String status;
		String key = null;
		int error = 0;
		if (!arg(q, "game").equals("wfd1")) {
			status = "ERROR";
			error = 1;
		} else if (name.isEmpty() || password.isEmpty()) {
			status = "NONE";
		} else {
			Account a = mAccounts.get(name.toLowerCase());
			if (a == null) {
				a = register(name, password);
			}
			if (!a.password.equals(password)) {
				status = "BADPASS";
			} else {
				if (!arg(q, "phoneid").isEmpty()) {
					a.phoneId = arg(q, "phoneid");
				}
				status = a.ownsPaidGame ? "FOUNDOG" : "FOUND";
				key = a.ownsPaidGame ? a.key : null;
			}
		}
		return xml("DealerLogin", (key != null ? el("WFKey", key) : "") + el("StatusMsg", status) + el("ErrorCode", error));
	}

	static Reply nicknameList(Account a) {
		StringBuilder sb = new StringBuilder();
		if (a != null) {
			for (Nick n : a.nicks) {
				sb.append(el("Nickname", n.name));
			}
		}
		return xml("Nicknames", sb.toString());
	}

	static Reply addNickname(Map<String, String> q) {
		Account a = mKeys.get(arg(q, "wfkey"));
		String name = arg(q, "nickname");
		boolean ok = a != null && a.nicks.size() < MAX_NICKNAMES && name.matches("[A-Za-z0-9_-]{3,16}")
				&& !mNicks.containsKey(name.toLowerCase());
		if (ok) {
			Nick n = new Nick();
			n.id = mNextNickId++;
			n.name = name;
			n.owner = a;
			n.phoneId = arg(q, "phoneid");
			n.sig = arg(q, "sig");
			n.stock.put(3, new Weed(3, 72, 14));
			n.stock.put(7, new Weed(7, 65, 8));
			n.stock.put(12, new Weed(12, 80, 5));
			a.nicks.add(n);
			mNicks.put(name.toLowerCase(), n);
		}
		return xml("NewNickname", el("NicknameOK", ok ? "TRUE" : "FALSE"));
	}

	static Reply deleteNickname(Map<String, String> q) {
		Account a = mKeys.get(arg(q, "wfkey"));
		Nick n = owned(q);
		if (n != null) {
			a.nicks.remove(n);
			mNicks.remove(n.name.toLowerCase());
		}
		return nicknameList(a);
	}

	// The nickname named in the request, if the request's key owns it; else null.
	static Nick owned(Map<String, String> q) {
		Account a = mKeys.get(arg(q, "wfkey"));
		Nick n = mNicks.get(arg(q, "nickname").toLowerCase());
		return a != null && n != null && n.owner == a ? n : null;
	}

	static Reply accountInfo(Account a) {
		if (a == null) {
			return xml("AccountInfo", "");
		}
		String code = a.key.substring(2, 8);
		return xml("AccountInfo", el("WFKey", a.key) + el("PhoneID", a.phoneId) + el("JoinCode", "NONE")
				+ el("InviteCode", code) + el("AccountName", a.name) + el("ProofCode", "P" + code)
				+ el("NumReferrals", 0) + el("Referrer_Level", 0) + el("Referrer_Title", "Newcomer")
				+ el("WeedBucksEarned", a.weedBucksEarned) + el("WeedBucks", a.weedBucks)
				+ el("CreatedDate", a.created));
	}

	static Reply submitEmail(Map<String, String> q) {
		Account a = mKeys.get(arg(q, "wfkey"));
		String email = arg(q, "email");
		String status = "SAVED";
		if (a == null) {
			status = "BADKEY";
		} else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			status = "BADEMAIL";
		} else {
			a.email = email;
			if (!arg(q, "phoneid").isEmpty()) {
				a.phoneId = arg(q, "phoneid");
			}
		}
		return xml("SubmitEmail", el("StatusMsg", status) + el("ReturnCode", status.equals("SAVED") ? 1 : 0));
	}

	static Reply packageUrl(String code) {
		if (!code.equals("DWNLD1")) {
			return xml("URLInfo", "");
		}
		return xml("URLInfo", el("URLID", 1) + el("URLDescription", "Game data package, version 1")
				+ el("URLCode", code) + el("URL", "https://www.webservice.example/downloads/package-v1.zip"));
	}

	// ---- Weed: catalogue values follow from the variety id ----

	static int difficulty(int vid) {
		return 1 + vid % 5;
	}

	static int unitsPerOz(int vid) {
		return 8 + vid % 10;
	}

	static int sellPrice(int vid) {
		return 10 + 2 * vid;
	}

	static String varietyName(int vid) {
		return String.format("Variety %02d", vid);
	}

	static String plantGroup(int vid) {
		return "Group " + (char) ('A' + vid % 4);
	}

	static Reply inventory(Nick n) {
		StringBuilder sb = new StringBuilder();
		if (n != null) {
			for (Weed w : n.stock.values()) {
				if (w.qty > 0) {
					sb.append("<Weed>").append(el("VarietyID", w.vid)).append(el("VarietyName", varietyName(w.vid)))
							.append(el("AvgQuality", w.quality)).append(el("QuantityOz", w.qty))
							.append(el("DifficultyLevel", difficulty(w.vid))).append(el("PlantGroupName", plantGroup(w.vid)))
							.append(el("WeedUnitsOz", unitsPerOz(w.vid))).append("</Weed>");
				}
			}
		}
		return xml("WeedInventory", sb.toString());
	}

	static Reply transfer(Map<String, String> q) {
		Nick n = owned(q);
		if (n != null) {
			Weed w = n.stock.get(num(q, "vid"));
			int amount = num(q, "amt");
			if (w != null && amount >= 1 && amount <= w.qty) {
				w.qty -= amount;
			}
		}
		return inventory(n);
	}

	// #14 and #15 share this path: RareAmount for the one, the nickname's sell list for the other.
	static Reply sellItem(Map<String, String> q) {
		Nick n = owned(q);
		boolean weed = (q.containsKey("itemtype") ? arg(q, "itemtype") : arg(q, "stype")).equals("WEED");
		int rare = 0;
		StringBuilder sb = new StringBuilder();
		if (n != null && weed) {
			Weed w = n.stock.get(num(q, "itemid"));
			int amount = num(q, "amount");
			if (w != null && amount >= 1 && amount <= w.qty) {
				w.qty -= amount;
				n.cash += amount * sellPrice(w.vid);
				rare = amount / 10;
			}
			for (Weed s : n.stock.values()) {
				if (s.qty > 0) {
					sb.append("<Item>").append(el("ItemID", s.vid)).append(el("ImageID", s.vid))
							.append(el("ItemName", varietyName(s.vid))).append(el("ItemType", "WEED"))
							.append(el("DifficultyLevel", difficulty(s.vid))).append(el("QualityLevel", s.quality))
							.append(el("Price", sellPrice(s.vid))).append(el("AmountAvailable", s.qty)).append("</Item>");
				}
			}
		}
		return xml("SellResult", el("RareAmount", rare) + sb);
	}

	static Reply weedInfo(Map<String, String> q) {
		int vid = num(q, "varietyid");
		if (vid < 1 || vid > MAX_VARIETY) {
			return xml("WeedInfo", "");
		}
		Nick n = mNicks.get(arg(q, "nickname").toLowerCase());
		Weed w = n == null ? null : n.stock.get(vid);
		String[] bud = { "Indica", "Sativa", "Hybrid" };
		return xml("WeedInfo", el("VarietyID", vid) + el("VarietyName", varietyName(vid))
				+ el("QuantityOz", w == null ? 0 : w.qty) + el("DifficultyLevel", difficulty(vid))
				+ el("PotencyLevel", 40 + vid * 7 % 60) + el("WeedSellPrice", sellPrice(vid))
				+ el("PlantGroupName", plantGroup(vid)) + el("BaseBudType", bud[vid % 3]));
	}

	// ---- Outdoor farm: level 1 to OUTDOOR.length; the next level costs cash the nickname earned ----

	static int outdoorPrice(int level) {
		return 250 * (level - 1) * (level - 1);
	}

	static Reply outdoorInfo(Nick n) {
		if (n == null) {
			return xml("OutdoorUpgrade", "");
		}
		boolean top = n.outdoorLevel >= OUTDOOR.length;
		int level = top ? n.outdoorLevel : n.outdoorLevel + 1;
		String[] o = OUTDOOR[level - 1];
		String note = top ? "Your outdoor farm is at the top level." : o[2] + " Costs " + outdoorPrice(level) + ", you have " + n.cash + ".";
		return xml("OutdoorUpgrade", el("OutdoorID", level) + el("OutdoorName", o[0]) + el("OutdoorDescription", o[1])
				+ el("UsageNote", note) + el("NumPlots", 2 * level) + el("MaxPlants", 6 * level)
				+ el("MaxTrays", level) + el("PurchasePrice", top ? 0 : outdoorPrice(level)));
	}

	// Answers with the next upgrade after the attempt: an unchanged OutdoorID means nothing was bought.
	static Reply buyOutdoor(Nick n) {
		if (n != null && n.outdoorLevel < OUTDOOR.length && n.cash >= outdoorPrice(n.outdoorLevel + 1)) {
			n.outdoorLevel++;
			n.cash -= outdoorPrice(n.outdoorLevel);
		}
		return outdoorInfo(n);
	}

	// ---- Purchases: a nonce is handed out, but a purchase is never paid here ----

	static Reply requestNonce(Map<String, String> q) {
		Nick n = owned(q);
		if (n == null) {
			return xml("NonceInfo", "");
		}
		String nonce = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
		return xml("NonceInfo", el("NicknameID", n.id) + el("WFKey", n.owner.key) + el("Nonce", nonce)
				+ el("SKU", arg(q, "sku")) + el("WeedBucks", n.owner.weedBucks));
	}

	static Reply processInfo(Map<String, String> q) {
		Nick n = owned(q);
		String who = n == null ? "" : el("NicknameID", n.id) + el("WFKey", n.owner.key) + el("SKU", arg(q, "sku"))
				+ el("WeedBucks", n.owner.weedBucks);
		return xml("ProcessInfo", who + el("Result", "REFUSED"));
	}

	// ---- Answers ----

	static String arg(Map<String, String> q, String name) {
		return q.getOrDefault(name, "");
	}

	static int num(Map<String, String> q, String name) {
		try {
			return Integer.parseInt(arg(q, name).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	// One flat element; an empty value is never sent (the app's parsers read it as null).
	static String el(String name, Object value) {
		String v = String.valueOf(value);
		return "<" + name + ">" + esc(v.isEmpty() ? "NONE" : v) + "</" + name + ">";
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static Reply xml(String root, String inner) {
		String doc = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<" + root + ">" + inner + "</" + root + ">\n";
		return new Reply(200, "text/xml; charset=utf-8", bytes(doc));
	}

	static Reply text(int status, String body) {
		return new Reply(status, "text/plain; charset=utf-8", bytes(body + "\n"));
	}

	// A solid square PNG (8-bit RGB), written by hand.
	static byte[] png(int size, int rgb) {
		ByteArrayOutputStream rows = new ByteArrayOutputStream();
		for (int y = 0; y < size; y++) {
			rows.write(0);
			for (int x = 0; x < size; x++) {
				rows.write(rgb >> 16 & 0xFF);
				rows.write(rgb >> 8 & 0xFF);
				rows.write(rgb & 0xFF);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(rows.toByteArray());
		deflater.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		while (!deflater.finished()) {
			idat.write(chunk, 0, deflater.deflate(chunk));
		}
		deflater.end();
		byte[] ihdr = { 0, 0, (byte) (size >> 8), (byte) size, 0, 0, (byte) (size >> 8), (byte) size, 8, 2, 0, 0, 0 };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' });
		pngChunk(out, "IHDR", ihdr);
		pngChunk(out, "IDAT", idat.toByteArray());
		pngChunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		writeInt(out, data.length);
		out.writeBytes(name);
		out.writeBytes(data);
		writeInt(out, (int) crc.getValue());
	}

	static void writeInt(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16 & 0xFF);
		out.write(v >>> 8 & 0xFF);
		out.write(v & 0xFF);
	}
}
