/*
 * Gives App the application object as the process starts.
 */
package net.cybelia.qdldiaosishengghuo;

import android.app.Application;

import com.melvebex.protocol.App;

public class RndApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		App.setApp(this);
	}
}
