/*
 * Holds the signed-in user's profile, settings and session flags as public mutable fields with no
 * behaviour, so any holder can read or change them directly.
 */
package com.branerix.ln.baseapplication.data.models.domain;

import android.graphics.Bitmap;

public class UserData {
    public boolean isOffline;
    public String lnUser;
    public String userSiteId;
    public String userCompId;
    public String id;
    public String userCompDesc;
    public String personId;
    public String ifsPersonId;
    public String userName;
    public String userPin;
    public String userAlias;
    public String displayName;
    public String userEmail;
    public String profilePicture;
    public Bitmap bitmap;
    /**
     * The choice fields default to the string "0", not null, so an unset preference reads as "0".
     */
    public String cameraQualityChoice = "0";
    public String displayPeriodChoice = "0";
    public String periodYear;
    public String periodNumber;
    public String periodStartDate;
    public String periodEndDate;
    public boolean isServiceUser;
    public boolean emailVerified;
    public String firstName;
    public String lastName;
    public String familyName;
    public String givenName;
    public boolean isInsertDefault;
    public boolean isTapNext;
    public boolean isSiteImpl;
    public boolean hasLoggedInFirstTime;
    public boolean isDebugEnabled;
    public String title;
    public boolean hasPasscode;
    public String passcodeFailCount;
    /**
     * lockTime defaults to "1" and hasFingerPrint to true; apart from these and the two choice
     * fields, every field starts as null or false.
     */
    public String lockTime = "1";
    public boolean hasFingerPrint = true;
    public boolean shouldErase;
    public boolean isAssgToMe;
    public String upn;
    public String lastLogon;
}
