/*
 * Copies the screen size from GameMainActivity once, when this class loads, so it reads 0 if
 * loaded before that activity's onCreate.
 */
package com.brinorix.game.onlightsoff;

public class DeviceResolution {

	private final static int deviceHeight = GameMainActivity.deviceHeight();
	private final static int deviceWidth = GameMainActivity.deviceWidth();
	
	public static int getDeviceHeight()
	{
		return deviceHeight;
	}
	
	public static int getDeviceWidth()
	{
		return deviceWidth;
	}
}
