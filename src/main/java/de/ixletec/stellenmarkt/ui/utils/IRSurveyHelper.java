/*
 * Static wrappers that initialize, start and terminate the IRLSession survey session. Each wrapper
 * catches any exception, prints its stack trace and returns normally, so the caller continues
 * either way.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.app.Activity;

import de.interrogare.lib.IRLSession;

public class IRSurveyHelper {

    /**
     * Takes the activity and the application identifier given by the caller and passes them
     * straight to IRLSession.
     */
    public static void initIRLSession(Activity inActivity, String inApplicationIdentifier) {
        // IRL Survey
        try {
            IRLSession.initIRLSession(inActivity, inApplicationIdentifier, false);
        } catch (Exception inE) {
            inE.printStackTrace();
        }
    }

    public static void startIRLSession(){
        try {
            IRLSession.startSession();
        } catch (Exception inE){
            inE.printStackTrace();
        }
    }

    public static void terminateIRLSession(){
        try {
            IRLSession.terminateSession();
        } catch (Exception inE){
            inE.printStackTrace();
        }
    }
}
