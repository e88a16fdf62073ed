/*
 * Hosts the game surface, forwards every touch to GameContent's input handler, and keeps sounds
 * and saved scores in static members that other classes reach through static calls. onCreate must
 * run before any score or share method, since it creates the TotalScore store, the score arrays
 * and the GameLang that supplies share text. Level scores are stored under the key "l" plus the
 * level number, and "welcome" holds the first-run value. Each sound effect has its own MediaPlayer
 * that is released and recreated on every play, while the looping music player is torn down on
 * pause and rebuilt on resume.
 */
package com.brinorix.game.onlightsoff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.brinorix.game.onlightsoff.allpages.HomePage;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.SLEditor;
import com.brinorix.game.onlightsoff.allpages.TotalScore;

public class GameActivity extends Activity {

	private static GameContent gameContent;
	private static GameLang gameLang;
	/**
	 * Each field holds the last player made for one sound and stays null until that sound first
	 * plays; only the loop player is ever reset to null.
	 */
	private static MediaPlayer mediaPlayer, startPlayer, star1Player, star2Player,
								star3Player, openingPlayer, closingPlayer, greenOnPlayer,
								greenOffPlayer, blueOnPlayer, blueOffPlayer, orangePlayer, pinkPlayer,
								purpleOnPlayer, purpleOffPlayer, navyOnPlayer, navyOffPlayer,
								lightsPlayer;
	public static boolean buttonSoundsON = true;
	public static boolean soundON = true;
	/**
	 * Read when this class loads, so it holds whatever GameMainActivity had stored by then.
	 */
	public static String lang = GameMainActivity.getLang();	
	private static boolean starter = false;
	
	/**
	 * Set from readWelcome in onCreate; saveWelcome writes 1 under the same key but does not
	 * update this field.
	 */
	public static int firstWelcome = 0; 
	
	private static TotalScore holdScore;
	/**
	 * Indexed by level number, with slot 0 used for the welcome value; size 51 covers levels 1 to
	 * 50, and a larger number throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] toDBScore, toScreenScore;
	
	public static boolean levCompLock = false;
	public static boolean tutButLock = false;
	public static boolean hintButLock = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		gameContent = new GameContent(this);
		setContentView(gameContent);
		
		holdScore = new TotalScore(this);
		toDBScore = new int[51];
		toScreenScore = new int[51];
		
		// Music starts at launch only when soundON is set; onResume later decides by
		// HomePage.audioControl and starter instead.
		if (soundON){
			playMedia(true, getApplicationContext());
		}
		
		gameLang = new GameLang();
		
		// Needs holdScore and toScreenScore from above; moving this call earlier throws
		// NullPointerException.
		firstWelcome = readWelcome();
				
		SLEditor.posXY();
	}

	/**
	 * Stores whatever LevelCompleted.getStar returns at call time, e.g. num 7 writes it under key
	 * "l7".
	 */
	public static void saveDB(int num)
	{
		String key = "l" + num;
		toDBScore[num] = LevelCompleted.getStar();
		holdScore.setScore(toDBScore[num], key);
	}

	/**
	 * Also leaves the value cached in toScreenScore at index num.
	 */
	public static int readDB(int num)
	{
		int r_score;
		String key = "l" + num;
		toScreenScore[num] = holdScore.getScore(key);
		r_score = toScreenScore[num];
		
		return r_score;
	}
	
	/**
	 * Writes the fixed value 4 under the level's key, overwriting any star count saved there.
	 */
	public static void saveSkips(int num)
	{
		String key = "l" + num;
		toDBScore[num] = 4;
		holdScore.setScore(toDBScore[num], key);
	}
	
	public static void saveWelcome()
	{
		toDBScore[0] = 1;
		holdScore.setScore(toDBScore[0], "welcome");
	}
	
	public static int readWelcome()
	{
		int r_score;
		toScreenScore[0] = holdScore.getScore("welcome");
		r_score = toScreenScore[0];
		return r_score;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && Build.VERSION.SDK_INT >= 19) {
			gameContent.setSystemUiVisibility(4866);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The main loop track is released on pause and rebuilt by playMedia on resume, so
		// mediaPlayer is null while paused; starter remembers whether it was playing.
		gameContent.pause();
				
		if (mediaPlayer != null) {
			starter = mediaPlayer.isPlaying();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unlike onPause, leaves starter unchanged.
		gameContent.pause();
		
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		gameContent.resume();
		
		// starter is set by onPause when it released a playing loop.
		if (HomePage.audioControl() && starter){
			playMedia(true, GameContent.gamecontext);
		}
	}
	
	@Override
	public void onBackPressed() {}; //do nothing
	
	@Override
	public boolean onTouchEvent(MotionEvent me){
		// Returning true marks every touch as consumed, whatever the superclass returns.
		super.onTouchEvent(me);
		GameContent.ui.inputProcess(me);
		return true;
	}
	
	/**
	 * Each share method starts an external activity; startActivity throws
	 * ActivityNotFoundException if no app handles the intent.
	 */
	public static void rateMe(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brinorix.game.onlightsoff"));
		context.startActivity(intent);
	}
	
	public static void twitMe(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + gameLang.dispSh(lang) + "&tw_p=tweetbutton&url=https://goo.gl/khSDDG"));
		context.startActivity(intent);
		
	}
	
	public static void faceMe(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https%3A//play.google.com/store/apps/details?id=com.brinorix.game.onlightsoff"));
		context.startActivity(intent);
	}
	
	public static void shareMe(Context context) 
	{ 
		 Intent allshareIntent = new Intent(Intent.ACTION_SEND); 
		 allshareIntent.setType("text/plain");

		 String allShare = gameLang.dispSh(lang) + " " + "https://play.google.com/store/apps/details?id=com.brinorix.game.onlightsoff" ; 
		 allshareIntent.putExtra(Intent.EXTRA_TEXT, allShare); 
		 context.startActivity(Intent.createChooser(allshareIntent, gameLang.dispShMe(lang))); 
	}
	
	/**
	 * Each call releases the loop player that plays, if any, and creates a new one in its place.
	 */
	public static void playMedia(boolean situation, Context context) 
	{
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		// MediaPlayer.create returns a prepared player, so start can follow without a prepare
		// call.
		mediaPlayer = MediaPlayer.create(context, R.raw.mainloop_);
		mediaPlayer.setVolume(100, 100);
		mediaPlayer.setLooping(true);
		if (situation) {
			mediaPlayer.start();
		} else {
			mediaPlayer.stop();
		}
	}
	
	/**
	 * Releasing the previous start player first keeps repeated taps from leaving more than one
	 * alive.
	 */
	public static void playStart(Context context) 
	{
		releasePlayer(startPlayer);
		startPlayer = MediaPlayer.create(context, R.raw.start_button_);
		startPlayer.setVolume(100, 100);
		startPlayer.start();
	}
	
	/**
	 * Releases without clearing the caller's field; every caller overwrites that field right
	 * after.
	 */
	private static void releasePlayer(MediaPlayer player)
	{
		if (player != null) {
			player.release();
		}
	}
	
	/**
	 * num picks the sound: 1, 2, 5 and 6 choose an on or off variant by situation, 7 chooses
	 * opening or closing, 3, 4 and 8 to 11 ignore situation, and any other value plays nothing
	 * after the stop below.
	 */
	public static void playSwitches(boolean situation, Context context, int num) 
	{
		// Stops every switch, opening, closing and lights player first so those effects don't
		// overlap; the star players are left alone here.
		soundStopper();
		
		switch (num) {
		case 1:
			 if (situation) {
				releasePlayer(greenOnPlayer);
				greenOnPlayer = MediaPlayer.create(context, R.raw.green_on_);
				greenOnPlayer.start();
			} else {
				releasePlayer(greenOffPlayer);
				greenOffPlayer = MediaPlayer.create(context, R.raw.green_off_);
				greenOffPlayer.start();
			}
			 break;
		case 2:
			if (situation) {
				releasePlayer(blueOnPlayer);
				blueOnPlayer = MediaPlayer.create(context, R.raw.blue_on_);
				blueOnPlayer.start();
			} else {
				releasePlayer(blueOffPlayer);
				blueOffPlayer = MediaPlayer.create(context, R.raw.blue_off_);
				blueOffPlayer.start();
			}
			break;
		case 3:
			releasePlayer(orangePlayer);
			orangePlayer = MediaPlayer.create(context, R.raw.orange_);
			orangePlayer.start();
			break;
		case 4:
			releasePlayer(pinkPlayer);
			pinkPlayer = MediaPlayer.create(context, R.raw.pink_);
			pinkPlayer.start();
			break;
		case 5:
			if (situation) {
				releasePlayer(purpleOnPlayer);
				purpleOnPlayer = MediaPlayer.create(context, R.raw.purple_);
				purpleOnPlayer.start();
			} else {
				releasePlayer(purpleOffPlayer);
				purpleOffPlayer = MediaPlayer.create(context, R.raw.purple2_);
				purpleOffPlayer.start();
			}
			break;
		case 6:
			if (situation) {
				releasePlayer(navyOnPlayer);
				navyOnPlayer = MediaPlayer.create(context, R.raw.navy_on_);
				navyOnPlayer.start();
			} else {
				releasePlayer(navyOffPlayer);
				navyOffPlayer = MediaPlayer.create(context, R.raw.navy_off_);
				navyOffPlayer.start();
			}
			break;
		case 7:
			if (situation) {
					// Star 1 is stopped but not released; case 8 releases it before making a new
					// one.
					if (star1Player != null) {
						star1Player.stop();
					}
				releasePlayer(openingPlayer);
				openingPlayer = MediaPlayer.create(context, R.raw.opening_);
				openingPlayer.start();
			} else {
					if (star1Player != null) {
						star1Player.stop();
					}
				releasePlayer(closingPlayer);
				closingPlayer = MediaPlayer.create(context, R.raw.closing_);
				closingPlayer.start();
			}
			break;
		case 8:
			// Case 8 stops stars 3 and 2, case 9 stops only star 3, and case 10 stops none before
			// playing.
			if (star3Player != null) {
				star3Player.stop();
			}
			if (star2Player != null) {
				star2Player.stop();
			}
			releasePlayer(star1Player);
			star1Player = MediaPlayer.create(context, R.raw.star1_);
			star1Player.start();
			break;
		case 9:
			if (star3Player != null) {
				star3Player.stop();
			}
			releasePlayer(star2Player);
			star2Player = MediaPlayer.create(context, R.raw.star2_);
			star2Player.start();
			break;
		case 10:
			releasePlayer(star3Player);
			star3Player = MediaPlayer.create(context, R.raw.star3_);
			star3Player.start();
			break;
		case 11:
			releasePlayer(lightsPlayer);
			lightsPlayer = MediaPlayer.create(context, R.raw.lights_);
			lightsPlayer.start();
			break;
		default : break;
		}
	}
	
	/**
	 * Stops without releasing, so each player stays allocated until its own case replaces it.
	 */
	public static void soundStopper()
	{
		if (greenOnPlayer != null) {
			greenOnPlayer.stop();
		}
		if (blueOnPlayer != null) {
			blueOnPlayer.stop();
		}
		if (orangePlayer != null) {
			orangePlayer.stop();
		}
		if (pinkPlayer != null) {
			pinkPlayer.stop();
		}
		if (purpleOnPlayer != null) {
			purpleOnPlayer.stop();
		}
		if (navyOnPlayer != null) {
			navyOnPlayer.stop();
		}
		if (openingPlayer != null) {
			openingPlayer.stop();
		}
		if (lightsPlayer != null) {
			lightsPlayer.stop();
		}
		
		if (greenOffPlayer != null) {
			greenOffPlayer.stop();
		}
		if (blueOffPlayer != null) {
			blueOffPlayer.stop();
		}
		if (purpleOffPlayer != null) {
			purpleOffPlayer.stop();
		}
		if (navyOffPlayer != null) {
			navyOffPlayer.stop();
		}
		if (closingPlayer != null) {
			closingPlayer.stop();
		}
	}
}
