package net.cybelia.qdldiaosishengghuo;

public class Const {

	/** The joke list's current page, written by JokePicActivity. */
	public static int jokePicPage;

	// 百度广告的apikey与广告位id
	public static String baiDuADApikey = "YOUR_AD_API_KEY";
	public static String baiDuADAdid = "YOUR_AD_ID";
}
