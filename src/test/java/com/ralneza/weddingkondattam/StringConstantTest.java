/*
 * Checks the message StringConstant.ErrorMessage gives for each Volley error type, as a plain
 * JUnit test with no Robolectric runner.
 */
package com.ralneza.weddingkondattam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.junit.Test;

public class StringConstantTest {

    @Test
    public void errorMessageNamesEachKindOfFailure() {
        String noConnection = "Cannot connect to Internet...Please check your connection!";
        assertEquals(noConnection, StringConstant.ErrorMessage(new NetworkError()));
        assertEquals(noConnection, StringConstant.ErrorMessage(new NoConnectionError()));
        // AuthFailureError gets the same no-connection text as the two network errors.
        assertEquals(noConnection, StringConstant.ErrorMessage(new AuthFailureError()));
        assertEquals("The server could not be found. Please try again after some time!!",
                StringConstant.ErrorMessage(new ServerError()));
        assertEquals("Parsing error! Please try again after some time!!", StringConstant.ErrorMessage(new ParseError()));
        assertEquals("Connection TimeOut! Please check your internet connection.",
                StringConstant.ErrorMessage(new TimeoutError()));
        // A plain VolleyError matches none of the cases and gives null.
        assertNull(StringConstant.ErrorMessage(new VolleyError()));
    }
}
