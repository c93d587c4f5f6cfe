/*
 * Checks that the Logger hands messages and exceptions to the application even while its own
 * output is off, and that turning output on writes one Android log line per call at the matching
 * level.
 */
package com.dalrivo.deviceInfo;

import android.util.Log;

import com.dalrivo.rdalibrary.base.app.RDAApplication;
import com.dalrivo.rdalibrary.logger.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void crashReportingGetsMessagesWhileLoggerOutputIsOff() {
        final Exception exception = new Exception("failed");
        Logger.logException(exception);
        Logger.log("message");
        Logger.debug("detail");
        // Expects the Logger, as the application set it up, to write nothing under its own tag.
        assertTrue(ShadowLog.getLogsForTag("Logger").isEmpty());
        // The application's log writes under a second tag: the exception first and the message
        // second, in call order, and the debug text never reaches it.
        final List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("Crashlytics");
        assertEquals(2, reported.size());
        assertSame(exception, reported.get(0).throwable);
        assertEquals("message", reported.get(1).msg);

        // with() replaces the instance; the three setters chain because each returns the Logger.
        Logger.with((RDAApplication) RuntimeEnvironment.getApplication()).setDebugEnabled(true).setInfoEnabled(true).setErrorEnabled(true);
        Logger.logException(exception);
        Logger.log("message");
        Logger.debug("detail");
        final List<ShadowLog.LogItem> output = ShadowLog.getLogsForTag("Logger");
        assertEquals(3, output.size());
        assertEquals(Log.ERROR, output.get(0).type);
        assertSame(exception, output.get(0).throwable);
        assertEquals(Log.INFO, output.get(1).type);
        assertEquals("message", output.get(1).msg);
        assertEquals(Log.DEBUG, output.get(2).type);
        assertEquals("detail", output.get(2).msg);
    }
}
