/*
 * Stores records in a local SQLite database on Android in two tables. One table's rows hold a
 * name, a Merkhilfe text, an icon text and 52 paired text columns labelled a to z. The other holds
 * ten text columns such as name, email and address, each row with its own id. A nested
 * SQLiteOpenHelper creates both tables the first time the database file is opened. Callers
 * construct the wrapper with a Context, call open() to get the one writable handle that every
 * insert, query and delete uses, and call close() when done. Read methods return raw cursors that
 * the caller must close; getData instead copies names into a list and closes its cursor itself.
 */
package de.torvinia.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Holds no database handle until open() runs: ourHelper and ourDatabase stay null before that, so
 * every method other than the constructor needs open() called first.
 */
public class MeboDatabase {


	// ---------------------------- Name der Tabellen ---------------------------- //
	
	private static final String DATABASE_NAME = "Mebodb";	
	/**
	 * Renaming a table here does not rename it in an existing database file, because onCreate only
	 * runs when the file is first created, so installs that already have the file keep the old
	 * name.
	 */
	private static final String DATABASE_MEBO_TABLE = "meboTable";
		
	/**
	 * This table reuses the strings _mid and _name as column names; the clash is harmless because
	 * no query here joins the two tables.
	 */
	private static final String DATABASE_MEINEDATEN_TABLE = "meinedatenTable";
	

	// ---------------------------- Versionsnummer der Datenbank ---------------------------- //

	private static final int DATABASE_VERSION = 1;

	// ---------------------------MEBO - Spaltennamen -------------------------------- //
	
	// ID Mebo
	public static final String KEY_MEBO_ID="_mid";
	
	// Name Mebo
	public static final String KEY_MEBO_NAME="_name";
	
	// Merkhilfe Mebo
	public static final String KEY_MEBO_MERKHILFE="_merkhilfe";
	
	// Icon Mebo
	public static final String KEY_MEBO_ICON="_icon";
	
	// MEBO Kombinationen Spaltennamen
	public static final String KEY_MEBO_A_1="_a1";
	/**
	 * With _a1 above, each letter a to z gets a _1 and a _2 column, 52 in all; onCreate,
	 * createEntry, getData and getEntryAddPin all list them in the same letter order, so adding or
	 * removing a letter means editing every one of them.
	 */
	public static final String KEY_MEBO_A_2="_a2";

	public static final String KEY_MEBO_B_1="_b1";
	public static final String KEY_MEBO_B_2="_b2";
	
	public static final String KEY_MEBO_C_1="_c1";
	public static final String KEY_MEBO_C_2="_c2";
	
	public static final String KEY_MEBO_D_1="_d1";
	public static final String KEY_MEBO_D_2="_d2";
	
	public static final String KEY_MEBO_E_1="_e1";
	public static final String KEY_MEBO_E_2="_e2";
	
	public static final String KEY_MEBO_F_1="_f1";
	public static final String KEY_MEBO_F_2="_f2";
	
	public static final String KEY_MEBO_G_1="_g1";
	public static final String KEY_MEBO_G_2="_g2";

	public static final String KEY_MEBO_H_1="_h1";
	public static final String KEY_MEBO_H_2="_h2";
	
	public static final String KEY_MEBO_I_1="_i1";
	public static final String KEY_MEBO_I_2="_i2";
	
	public static final String KEY_MEBO_J_1="_j1";
	public static final String KEY_MEBO_J_2="_j2";
	
	public static final String KEY_MEBO_K_1="_k1";
	public static final String KEY_MEBO_K_2="_k2";
	
	public static final String KEY_MEBO_L_1="_l1";
	public static final String KEY_MEBO_L_2="_l2";
	
	public static final String KEY_MEBO_M_1="_m1";
	public static final String KEY_MEBO_M_2="_m2";
	
	public static final String KEY_MEBO_N_1="_n1";
	public static final String KEY_MEBO_N_2="_n2";
	
	public static final String KEY_MEBO_O_1="_o1";
	public static final String KEY_MEBO_O_2="_o2";
	
	public static final String KEY_MEBO_P_1="_p1";
	public static final String KEY_MEBO_P_2="_p2";
	
	public static final String KEY_MEBO_Q_1="_q1";
	public static final String KEY_MEBO_Q_2="_q2";
	
	public static final String KEY_MEBO_R_1="_r1";
	public static final String KEY_MEBO_R_2="_r2";
	
	public static final String KEY_MEBO_S_1="_s1";
	public static final String KEY_MEBO_S_2="_s2";

	public static final String KEY_MEBO_T_1="_t1";
	public static final String KEY_MEBO_T_2="_t2";
	
	public static final String KEY_MEBO_U_1="_u1";
	public static final String KEY_MEBO_U_2="_u2";
	
	public static final String KEY_MEBO_V_1="_v1";
	public static final String KEY_MEBO_V_2="_v2";
	
	public static final String KEY_MEBO_W_1="_w1";
	public static final String KEY_MEBO_W_2="_w2";
	
	public static final String KEY_MEBO_X_1="_x1";
	public static final String KEY_MEBO_X_2="_x2";
	
	public static final String KEY_MEBO_Y_1="_y1";
	public static final String KEY_MEBO_Y_2="_y2";
	
	public static final String KEY_MEBO_Z_1="_z1";
	public static final String KEY_MEBO_Z_2="_z2";
	

	// ---------------------------MEINEDATEN - Spaltennamen -------------------------------- //
		
		// ID Meine Daten
		public static final String KEY_MEINEDATEN_ID="_mid";
		
		// Name Meine Daten
		public static final String KEY_MEINEDATEN_NAME="_name";
		
		// Vorname Meine Daten
		public static final String KEY_MEINEDATEN_VORNAME="_vorname";

		// Firma Meine Daten
		public static final String KEY_MEINEDATEN_FIRMA="_firma";

		// E-Mail Adresse Meine Daten
		public static final String KEY_MEINEDATEN_EMAIL="_email";

		// Mobil Meine Daten
		public static final String KEY_MEINEDATEN_MOBIL="_mobil";

		// Telefon Privat Meine Daten
		public static final String KEY_MEINEDATEN_PRIVAT="_privat";

		// Homepage Meine Daten
		public static final String KEY_MEINEDATEN_HOMEPAGE="_homepage";

		// Strasse Meine Daten
		public static final String KEY_MEINEDATEN_STRASSE="_strasse";

		// Postleitzahl Meine Daten
		public static final String KEY_MEINEDATEN_PLZ="_plz";

		// Ort Meine Daten
		public static final String KEY_MEINEDATEN_ORT="_ort";
		
		
	/**
	 * Created anew on every open(); closing it also closes the database it handed out.
	 */
	private DbHelper ourHelper;
	private final Context ourContext;
	/**
	 * Writable handle that every insert, query and delete below goes through; only open() sets it.
	 */
	private SQLiteDatabase ourDatabase;
	
	/**
	 * Static, so it keeps no reference to the outer instance and knows only the file name and
	 * version.
	 */
	private static class DbHelper extends SQLiteOpenHelper{
		public DbHelper(Context context) {
			// A null CursorFactory gives the default cursors; the name and version decide which
			// file is opened and whether onCreate or onUpgrade runs.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);	
		}
		
		/**
		 * Runs only when the database file does not yet exist and builds both tables; every data
		 * column is nullable TEXT, so inserts may leave any of them empty.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			
			// * -------------------------------------------------------------------------- *
			// * ------------------------------- MEBO --------------------------------- *
					

			// ---------- MEBO Tabelle anlegen ----------
			
			String mCreateEintrag = "CREATE TABLE " + DATABASE_MEBO_TABLE + " ("
					+ KEY_MEBO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "			// - Mebo ID
					
					+ KEY_MEBO_NAME + " TEXT NULL, "								// - Mebo Name
					+ KEY_MEBO_MERKHILFE + " TEXT NULL, "							// - Mebo Merkhilfe
					+ KEY_MEBO_ICON + " TEXT NULL, "								// - Mebo Icon
					
					+ KEY_MEBO_A_1 + " TEXT NULL, " + KEY_MEBO_A_2 + " TEXT NULL, "			// - MEBO A 1/2
					+ KEY_MEBO_B_1 + " TEXT NULL, " + KEY_MEBO_B_2 + " TEXT NULL, "			// - MEBO B 1/2
					+ KEY_MEBO_C_1 + " TEXT NULL, " + KEY_MEBO_C_2 + " TEXT NULL, "			// - MEBO C 1/2
					+ KEY_MEBO_D_1 + " TEXT NULL, " + KEY_MEBO_D_2 + " TEXT NULL, "			// - MEBO D 1/2
					+ KEY_MEBO_E_1 + " TEXT NULL, " + KEY_MEBO_E_2 + " TEXT NULL, "			// - MEBO E 1/2
					+ KEY_MEBO_F_1 + " TEXT NULL, " + KEY_MEBO_F_2 + " TEXT NULL, "			// - MEBO F 1/2
					+ KEY_MEBO_G_1 + " TEXT NULL, " + KEY_MEBO_G_2 + " TEXT NULL, "			// - MEBO G 1/2
					+ KEY_MEBO_H_1 + " TEXT NULL, " + KEY_MEBO_H_2 + " TEXT NULL, "			// - MEBO H 1/2
					+ KEY_MEBO_I_1 + " TEXT NULL, " + KEY_MEBO_I_2 + " TEXT NULL, "			// - MEBO I 1/2
					+ KEY_MEBO_J_1 + " TEXT NULL, " + KEY_MEBO_J_2 + " TEXT NULL, "			// - MEBO J 1/2
					+ KEY_MEBO_K_1 + " TEXT NULL, " + KEY_MEBO_K_2 + " TEXT NULL, "			// - MEBO K 1/2
					+ KEY_MEBO_L_1 + " TEXT NULL, " + KEY_MEBO_L_2 + " TEXT NULL, "			// - MEBO L 1/2
					+ KEY_MEBO_M_1 + " TEXT NULL, " + KEY_MEBO_M_2 + " TEXT NULL, "			// - MEBO M 1/2
					+ KEY_MEBO_N_1 + " TEXT NULL, " + KEY_MEBO_N_2 + " TEXT NULL, "			// - MEBO N 1/2
					+ KEY_MEBO_O_1 + " TEXT NULL, " + KEY_MEBO_O_2 + " TEXT NULL, "			// - MEBO O 1/2
					+ KEY_MEBO_P_1 + " TEXT NULL, " + KEY_MEBO_P_2 + " TEXT NULL, "			// - MEBO P 1/2
					+ KEY_MEBO_Q_1 + " TEXT NULL, " + KEY_MEBO_Q_2 + " TEXT NULL, "			// - MEBO Q 1/2
					+ KEY_MEBO_R_1 + " TEXT NULL, " + KEY_MEBO_R_2 + " TEXT NULL, "			// - MEBO R 1/2
					+ KEY_MEBO_S_1 + " TEXT NULL, " + KEY_MEBO_S_2 + " TEXT NULL, "			// - MEBO S 1/2
					+ KEY_MEBO_T_1 + " TEXT NULL, " + KEY_MEBO_T_2 + " TEXT NULL, "			// - MEBO T 1/2
					+ KEY_MEBO_U_1 + " TEXT NULL, " + KEY_MEBO_U_2 + " TEXT NULL, "			// - MEBO U 1/2
					+ KEY_MEBO_V_1 + " TEXT NULL, " + KEY_MEBO_V_2 + " TEXT NULL, "			// - MEBO V 1/2
					+ KEY_MEBO_W_1 + " TEXT NULL, " + KEY_MEBO_W_2 + " TEXT NULL, "			// - MEBO W 1/2
					+ KEY_MEBO_X_1 + " TEXT NULL, " + KEY_MEBO_X_2 + " TEXT NULL, "			// - MEBO X 1/2
					+ KEY_MEBO_Y_1 + " TEXT NULL, " + KEY_MEBO_Y_2 + " TEXT NULL, "			// - MEBO Y 1/2
					+ KEY_MEBO_Z_1 + " TEXT NULL, " + KEY_MEBO_Z_2 + " TEXT NULL"			// - MEBO Z 1/2
					
					+");";

			// AUTOINCREMENT makes SQLite record the largest _mid in sqlite_sequence and not hand
			// out an id again after its row is deleted; deleteEntryMeineDaten resets that record
			// for its own table.
			db.execSQL(mCreateEintrag);
			
			
			// * -------------------------------------------------------------------------- *
			// * ------------------------------- MEINEDATEN --------------------------------- *
					

			// ---------- MEINEDATEN Tabelle anlegen ----------

			mCreateEintrag = "CREATE TABLE " + DATABASE_MEINEDATEN_TABLE + " ("
					+ KEY_MEINEDATEN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "	// - Meine Daten ID
					
					+ KEY_MEINEDATEN_NAME + " TEXT NULL, "							// - Meine Daten Name
					+ KEY_MEINEDATEN_VORNAME + " TEXT NULL, "						// - Meine Daten Vorname
					+ KEY_MEINEDATEN_FIRMA + " TEXT NULL, "							// - Meine Daten Firma
					
					+ KEY_MEINEDATEN_EMAIL + " TEXT NULL, "							// - Meine Daten Email
					+ KEY_MEINEDATEN_MOBIL + " TEXT NULL, "							// - Meine Daten Mobil
					+ KEY_MEINEDATEN_PRIVAT + " TEXT NULL, "						// - Meine Daten Privat
					
					+ KEY_MEINEDATEN_HOMEPAGE + " TEXT NULL, "						// - Meine Daten Homepage
					+ KEY_MEINEDATEN_STRASSE + " TEXT NULL, "						// - Meine Daten Strasse
					+ KEY_MEINEDATEN_PLZ + " TEXT NULL, "							// - Meine Daten PLZ
					
					+ KEY_MEINEDATEN_ORT + " TEXT NULL"								// - Meine Daten Ort
					+");";

			// The second table needs its own execSQL call because execSQL runs a single statement
			// per call.
			db.execSQL(mCreateEintrag);
			
		}	
			
			/**
			 * Called only when DATABASE_VERSION is raised above the version stored in the file;
			 * the empty body leaves existing tables and rows as they are.
			 */
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				
		}
		
	}
	
	public MeboDatabase(Context c) {
		// Only stores the Context; no database work happens until open().
		ourContext = c;
		
	}
	
	public MeboDatabase open() throws SQLException{
		ourHelper = new DbHelper(ourContext);
		// The first call on a fresh install runs onCreate here; if the file cannot be opened for
		// writing, SQLiteOpenHelper throws instead of returning.
		ourDatabase = ourHelper.getWritableDatabase();

		// Returning this lets a caller chain construction and opening in one expression.
		return this;
		
	}
	
	public void close(){
		// Calling open() again afterwards builds a fresh helper and handle.
		ourHelper.close();
	}
	
	
	// ---------- ein neuer MEBO Eintrag wird angelegt ----------

		public long createEntry(String string_name, String string_merkhilfe, String string_icon, 
								String string_a_1, String string_a_2,
								String string_b_1, String string_b_2,
								String string_c_1, String string_c_2,
								String string_d_1, String string_d_2,
								String string_e_1, String string_e_2,
								String string_f_1, String string_f_2,
								String string_g_1, String string_g_2,
								String string_h_1, String string_h_2,
								String string_i_1, String string_i_2,
								String string_j_1, String string_j_2,
								String string_k_1, String string_k_2,
								String string_l_1, String string_l_2,
								String string_m_1, String string_m_2,
								String string_n_1, String string_n_2,
								String string_o_1, String string_o_2,
								String string_p_1, String string_p_2,
								String string_q_1, String string_q_2,
								String string_r_1, String string_r_2,
								String string_s_1, String string_s_2,
								String string_t_1, String string_t_2,
								String string_u_1, String string_u_2,
								String string_v_1, String string_v_2,
								String string_w_1, String string_w_2,
								String string_x_1, String string_x_2,
								String string_y_1, String string_y_2,
								String string_z_1, String string_z_2) throws Exception {


			// Maps each argument to its column by position: name, Merkhilfe and icon first, then
			// the a to z pairs, so swapping two arguments silently swaps the stored values. A null
			// argument is stored as SQL NULL. The insert returns the new _mid, or -1 if SQLite
			// rejects the row, since insert reports errors that way instead of throwing.
			ContentValues cv = new ContentValues() ;

			// MEBO Name
			cv.put(KEY_MEBO_NAME, string_name);
			
			// MEBO Merkhilfe
			cv.put(KEY_MEBO_MERKHILFE, string_merkhilfe);
			
			// MEBO Icon
			cv.put(KEY_MEBO_ICON, string_icon);
			
			// MEBO Kombinationen A-Z
			
			// MEBO A
			cv.put(KEY_MEBO_A_1, string_a_1);			
			cv.put(KEY_MEBO_A_2, string_a_2);
			
			// MEBO B
			cv.put(KEY_MEBO_B_1, string_b_1);			
			cv.put(KEY_MEBO_B_2, string_b_2);
			
			// MEBO C
			cv.put(KEY_MEBO_C_1, string_c_1);			
			cv.put(KEY_MEBO_C_2, string_c_2);
			
			// MEBO D
			cv.put(KEY_MEBO_D_1, string_d_1);			
			cv.put(KEY_MEBO_D_2, string_d_2);
			
			// MEBO E
			cv.put(KEY_MEBO_E_1, string_e_1);			
			cv.put(KEY_MEBO_E_2, string_e_2);
			
			// MEBO F
			cv.put(KEY_MEBO_F_1, string_f_1);			
			cv.put(KEY_MEBO_F_2, string_f_2);
			
			// MEBO G
			cv.put(KEY_MEBO_G_1, string_g_1);			
			cv.put(KEY_MEBO_G_2, string_g_2);
			
			// MEBO H
			cv.put(KEY_MEBO_H_1, string_h_1);			
			cv.put(KEY_MEBO_H_2, string_h_2);
			
			// MEBO I
			cv.put(KEY_MEBO_I_1, string_i_1);			
			cv.put(KEY_MEBO_I_2, string_i_2);
			
			// MEBO J
			cv.put(KEY_MEBO_J_1, string_j_1);			
			cv.put(KEY_MEBO_J_2, string_j_2);
			
			// MEBO K
			cv.put(KEY_MEBO_K_1, string_k_1);			
			cv.put(KEY_MEBO_K_2, string_k_2);
			
			// MEBO L
			cv.put(KEY_MEBO_L_1, string_l_1);			
			cv.put(KEY_MEBO_L_2, string_l_2);
			
			// MEBO M
			cv.put(KEY_MEBO_M_1, string_m_1);			
			cv.put(KEY_MEBO_M_2, string_m_2);
			
			// MEBO N
			cv.put(KEY_MEBO_N_1, string_n_1);			
			cv.put(KEY_MEBO_N_2, string_n_2);
			
			// MEBO O
			cv.put(KEY_MEBO_O_1, string_o_1);			
			cv.put(KEY_MEBO_O_2, string_o_2);
			
			// MEBO P
			cv.put(KEY_MEBO_P_1, string_p_1);			
			cv.put(KEY_MEBO_P_2, string_p_2);
			
			// MEBO Q
			cv.put(KEY_MEBO_Q_1, string_q_1);			
			cv.put(KEY_MEBO_Q_2, string_q_2);
			
			// MEBO R
			cv.put(KEY_MEBO_R_1, string_r_1);			
			cv.put(KEY_MEBO_R_2, string_r_2);
			
			// MEBO S
			cv.put(KEY_MEBO_S_1, string_s_1);			
			cv.put(KEY_MEBO_S_2, string_s_2);
			
			// MEBO T
			cv.put(KEY_MEBO_T_1, string_t_1);			
			cv.put(KEY_MEBO_T_2, string_t_2);
			
			// MEBO U
			cv.put(KEY_MEBO_U_1, string_u_1);			
			cv.put(KEY_MEBO_U_2, string_u_2);
			
			// MEBO V
			cv.put(KEY_MEBO_V_1, string_v_1);			
			cv.put(KEY_MEBO_V_2, string_v_2);
			
			// MEBO W
			cv.put(KEY_MEBO_W_1, string_w_1);			
			cv.put(KEY_MEBO_W_2, string_w_2);
			
			// MEBO X
			cv.put(KEY_MEBO_X_1, string_x_1);			
			cv.put(KEY_MEBO_X_2, string_x_2);
			
			// MEBO Y
			cv.put(KEY_MEBO_Y_1, string_y_1);			
			cv.put(KEY_MEBO_Y_2, string_y_2);
			
			// MEBO Z
			cv.put(KEY_MEBO_Z_1, string_z_1);			
			cv.put(KEY_MEBO_Z_2, string_z_2);
					
			

			// Eintrag anlegen
			
			return ourDatabase.insert(DATABASE_MEBO_TABLE, null, cv);

		}
		
		
		
		// ---------- MEBO Namen werden zurückgegeben ----------

		public ArrayList<String> getData() throws SQLException {

			// Requests all 55 data columns but reads only the name, giving one list entry per row
			// in the order SQLite returns them, with no ORDER BY.
			String[] columns = new String[] { KEY_MEBO_NAME, KEY_MEBO_MERKHILFE, KEY_MEBO_ICON,
					KEY_MEBO_A_1, KEY_MEBO_A_2, KEY_MEBO_B_1, KEY_MEBO_B_2, KEY_MEBO_C_1, KEY_MEBO_C_2, KEY_MEBO_D_1, KEY_MEBO_D_2, KEY_MEBO_E_1, KEY_MEBO_E_2, KEY_MEBO_F_1, KEY_MEBO_F_2,
					KEY_MEBO_G_1, KEY_MEBO_G_2, KEY_MEBO_H_1, KEY_MEBO_H_2, KEY_MEBO_I_1, KEY_MEBO_I_2, KEY_MEBO_J_1, KEY_MEBO_J_2, KEY_MEBO_K_1, KEY_MEBO_K_2, KEY_MEBO_L_1, KEY_MEBO_L_2, 
					KEY_MEBO_M_1, KEY_MEBO_M_2, KEY_MEBO_N_1, KEY_MEBO_N_2, KEY_MEBO_O_1, KEY_MEBO_O_2, KEY_MEBO_P_1, KEY_MEBO_P_2, KEY_MEBO_Q_1, KEY_MEBO_Q_2, KEY_MEBO_R_1, KEY_MEBO_R_2,
					KEY_MEBO_S_1, KEY_MEBO_S_2, KEY_MEBO_T_1, KEY_MEBO_T_2, KEY_MEBO_U_1, KEY_MEBO_U_2, KEY_MEBO_V_1, KEY_MEBO_V_2, KEY_MEBO_W_1, KEY_MEBO_W_2, KEY_MEBO_X_1, KEY_MEBO_X_2,
					KEY_MEBO_Y_1, KEY_MEBO_Y_2, KEY_MEBO_Z_1, KEY_MEBO_Z_2 };

			// A row whose name is NULL still adds an element, which is null in the list.
			Cursor c = ourDatabase.query(DATABASE_MEBO_TABLE, columns, null, null, null, null, null);

			ArrayList<String> result = new ArrayList<String>();

			// Looked up once because the index is the same for every row; with the name first in
			// columns it is 0.
			int iTitle = c.getColumnIndex(KEY_MEBO_NAME);
			
			
			// On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs and an empty list comes back.
			for(c.moveToFirst();!c.isAfterLast();c.moveToNext()){
				result.add( c.getString(iTitle));	
			}
			// Closed here because this cursor never leaves the method, unlike those of the other
			// read methods.
			c.close();
			
			return result;
		}
	
	
// Cursor mit höchstens 30 Einträgen zurückgeben
	public Cursor getCursorEntries() {

		// Renames _mid to _id because Android's CursorAdapter requires a column with that name.
		// LIMIT 0,30 skips no rows and returns at most 30; with no ORDER BY, SQLite decides which
		// 30 come back. The caller must close the returned cursor.
		Cursor c = ourDatabase.rawQuery("SELECT " + 
										KEY_MEBO_ID + " as _id, " +
										KEY_MEBO_NAME + ", " +
										KEY_MEBO_ICON +
										" FROM " +
										DATABASE_MEBO_TABLE +
										" LIMIT 0,30;", null);
		return(c);
		
	}
	

	// ---------- MEBO ID, Name und Icon ----------
	
		public Cursor getEntry() {

			// Same three columns and _id alias as getCursorEntries but without the row limit, so
			// every row is returned; the caller closes it.
			Cursor c = ourDatabase.rawQuery("SELECT " + 
											KEY_MEBO_ID + " as _id, " +
											KEY_MEBO_NAME + ", " +
											KEY_MEBO_ICON + 
											" FROM " +
											DATABASE_MEBO_TABLE +
											";", null);
			return(c);
			
		}	
		
	// ---------- MEBO Eintrag mit allen Werten zurückgeben ----------
		
			public Cursor getEntryAddPin(String myNum) {

				// Returns at most one row because _mid is the primary key, and an empty cursor
				// when nothing matches. myNum is bound to the ? rather than pasted into the SQL. A
				// null myNum becomes the text null, which equals no integer id. Column positions
				// follow the select list: _id 0, name 1, Merkhilfe 2, icon 3, then the pair for
				// the k-th letter (a = 0) at 4 + 2k and 5 + 2k, for example 8 and 9 for c and 54
				// and 55 for z.
				Cursor c = ourDatabase.rawQuery("SELECT " + 
												KEY_MEBO_ID + " as _id, " +
												KEY_MEBO_NAME + ", " +
												KEY_MEBO_MERKHILFE + ", " +
												KEY_MEBO_ICON + ", " +
												KEY_MEBO_A_1 + ", " + KEY_MEBO_A_2 + ", " +
												KEY_MEBO_B_1 + ", " + KEY_MEBO_B_2 + ", " +
												KEY_MEBO_C_1 + ", " + KEY_MEBO_C_2 + ", " +
												KEY_MEBO_D_1 + ", " + KEY_MEBO_D_2 + ", " +
												KEY_MEBO_E_1 + ", " + KEY_MEBO_E_2 + ", " +
												KEY_MEBO_F_1 + ", " + KEY_MEBO_F_2 + ", " +
												KEY_MEBO_G_1 + ", " + KEY_MEBO_G_2 + ", " +
												KEY_MEBO_H_1 + ", " + KEY_MEBO_H_2 + ", " +
												KEY_MEBO_I_1 + ", " + KEY_MEBO_I_2 + ", " +
												KEY_MEBO_J_1 + ", " + KEY_MEBO_J_2 + ", " +
												KEY_MEBO_K_1 + ", " + KEY_MEBO_K_2 + ", " +
												KEY_MEBO_L_1 + ", " + KEY_MEBO_L_2 + ", " +
												KEY_MEBO_M_1 + ", " + KEY_MEBO_M_2 + ", " +
												KEY_MEBO_N_1 + ", " + KEY_MEBO_N_2 + ", " +
												KEY_MEBO_O_1 + ", " + KEY_MEBO_O_2 + ", " +
												KEY_MEBO_P_1 + ", " + KEY_MEBO_P_2 + ", " +
												KEY_MEBO_Q_1 + ", " + KEY_MEBO_Q_2 + ", " +
												KEY_MEBO_R_1 + ", " + KEY_MEBO_R_2 + ", " +
												KEY_MEBO_S_1 + ", " + KEY_MEBO_S_2 + ", " +
												KEY_MEBO_T_1 + ", " + KEY_MEBO_T_2 + ", " +
												KEY_MEBO_U_1 + ", " + KEY_MEBO_U_2 + ", " +
												KEY_MEBO_V_1 + ", " + KEY_MEBO_V_2 + ", " +
												KEY_MEBO_W_1 + ", " + KEY_MEBO_W_2 + ", " +
												KEY_MEBO_X_1 + ", " + KEY_MEBO_X_2 + ", " +
												KEY_MEBO_Y_1 + ", " + KEY_MEBO_Y_2 + ", " +
												KEY_MEBO_Z_1 + ", " + KEY_MEBO_Z_2 +
												" FROM " +
												DATABASE_MEBO_TABLE +
												" WHERE " +
												KEY_MEBO_ID + " = ?" +
												";", new String[] { String.valueOf(myNum) });
				
				return(c);
				
			}
			
			
	//*
	// ---------- MEINE DATEN ----------
	//*
		
// Cursor für Meine Daten

	public Cursor getEntryMeineDaten() {
		
		
		// Reads every row of the second table with _mid aliased as _id at position 0; the ten text
		// columns follow at 1 to 10 in declaration order, _name first and _ort last. The caller
		// must close the cursor.
		Cursor c = ourDatabase.rawQuery("SELECT " +
										KEY_MEINEDATEN_ID + " as _id, " +
										KEY_MEINEDATEN_NAME + ", " +
										KEY_MEINEDATEN_VORNAME + ", " +
										KEY_MEINEDATEN_FIRMA + ", " +
										KEY_MEINEDATEN_EMAIL + ", " +
										KEY_MEINEDATEN_MOBIL + ", " +
										KEY_MEINEDATEN_PRIVAT + ", " +
										KEY_MEINEDATEN_HOMEPAGE + ", " +
										KEY_MEINEDATEN_STRASSE + ", " +
										KEY_MEINEDATEN_PLZ + ", " +
										KEY_MEINEDATEN_ORT +
										" FROM " +
										DATABASE_MEINEDATEN_TABLE +
										";", null);
	
	return(c);
}
	
	// ---------- ein neuer Eintrag "Meine Daten" wird angelegt ----------

		public long createEntryMeineDaten(String string_name, String string_vorname, String string_firma,
										  String string_email, String string_mobil, String string_privat,
										  String string_homepage, String string_strasse, String string_plz,
										  String string_ort) {


				// Inserts a new row on each call without looking for an existing one, so repeated
				// calls leave several rows that getEntryMeineDaten returns together until
				// deleteEntryMeineDaten clears them. Null arguments become SQL NULL; the result is
				// the new _mid, or -1 if the insert fails.
				ContentValues cv = new ContentValues() ;

				// Meine Daten Name
				cv.put(KEY_MEINEDATEN_NAME, string_name);
			
				// Meine Daten Vorname
				cv.put(KEY_MEINEDATEN_VORNAME, string_vorname);
			
				// Meine Daten Firma
				cv.put(KEY_MEINEDATEN_FIRMA, string_firma);
			
				// Meine Daten Email
				cv.put(KEY_MEINEDATEN_EMAIL, string_email);
				
				// Meine Daten Mobil
				cv.put(KEY_MEINEDATEN_MOBIL, string_mobil);
				
				// Meine Daten Privat
				cv.put(KEY_MEINEDATEN_PRIVAT, string_privat);
				
				// Meine Daten Homepage
				cv.put(KEY_MEINEDATEN_HOMEPAGE, string_homepage);
				
				// Meine Daten Strasse
				cv.put(KEY_MEINEDATEN_STRASSE, string_strasse);
				
				// Meine Daten PLZ
				cv.put(KEY_MEINEDATEN_PLZ, string_plz);
				
				// Meine Daten Ort
				cv.put(KEY_MEINEDATEN_ORT, string_ort);
								
			

				// Eintrag anlegen			
				return ourDatabase.insert(DATABASE_MEINEDATEN_TABLE, null, cv);
				
		}
		
		
		// ---------- Löscht die Einträge in der Tabelle "Meine Daten" ----------
		
		// ACHTUNG: Es löscht den Eintrag und setzt die Tabelle zurück
		
		public void deleteEntryMeineDaten() {
			
			// Removes every row of the table in one statement.
			ourDatabase.execSQL("DELETE FROM " + DATABASE_MEINEDATEN_TABLE + ";");
			// Deleting this table's entry in sqlite_sequence resets its AUTOINCREMENT counter:
			// after rows with ids 1 to 3 are cleared, the next insert gets id 1 instead of 4.
			ourDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name= '" + DATABASE_MEINEDATEN_TABLE + "';");
		
		}
			
	
		// ---------- Löscht einen Eintrag in der Tabelle Mebo ----------
		
		public void deleteEntry(String myNum) {
			
			// Logs the requested id at error level before deleting, so every call appears in the
			// log even when no row matches.
			Log.e("deleteEntry", "Nummer: "+ myNum);
			
			// The id is bound as a parameter; if no row has that _mid nothing is deleted and no
			// error is raised. Because of AUTOINCREMENT, later inserts do not reuse the removed
			// id.
			ourDatabase.execSQL("DELETE FROM " + DATABASE_MEBO_TABLE + " WHERE " + KEY_MEBO_ID + " = ?;", new Object[] { String.valueOf(myNum) });

			
		}

}
