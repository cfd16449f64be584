/*
 * Holds the server base URL and the endpoint paths appended to it, and maps Volley request
 * failures to user-facing text. Callers build a request address as mainUrl plus one endpoint path.
 * They pass any VolleyError from their error listeners to ErrorMessage and show the result in a
 * dialog.
 */
package com.ralneza.weddingkondattam;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class StringConstant {

    /**
     * Ends with a slash so endpoint paths can be concatenated directly, as the brides list does
     * with mainUrl + bridesProfileUrl.
     */
    public static String mainUrl = "https://www.marriage-portal.example/api/";
    public static String casteUrl = "caste.php";
    public static String subCasteUrl = "sub_caste.php";
    public static String registerUrl = "registration.php";
    public static String groomsProfilesUrl = "new_groom.php";
    public static String bridesProfileUrl = "new_bride.php";
    public static String inputGender ="gender";
    public static String inputName ="name";
    public static String inputDOB ="dob";
    public static String inputMobile ="phone";
    public static String inputEmail ="email";
    public static String inputCaste ="caste";
    public static String inputSubCaste ="sub_caste";
    public static String inputCity ="city";




/**
 * Tests the error against each listed Volley subclass in turn and returns the message of the first
 * match; an error of none of these types, such as a bare VolleyError, yields null.
 */
public static String ErrorMessage(VolleyError volleyError){
    String MESSAGE = null;
    if (volleyError instanceof NetworkError) {
        MESSAGE = "Cannot connect to Internet...Please check your connection!";
    } else if (volleyError instanceof ServerError) {
        MESSAGE = "The server could not be found. Please try again after some time!!";
    } else if (volleyError instanceof AuthFailureError) {
        MESSAGE = "Cannot connect to Internet...Please check your connection!";
    } else if (volleyError instanceof ParseError) {
        MESSAGE = "Parsing error! Please try again after some time!!";
    } else if (volleyError instanceof NoConnectionError) {
        MESSAGE = "Cannot connect to Internet...Please check your connection!";
    } else if (volleyError instanceof TimeoutError) {
        MESSAGE = "Connection TimeOut! Please check your internet connection.";
    }
return MESSAGE;
}

}
