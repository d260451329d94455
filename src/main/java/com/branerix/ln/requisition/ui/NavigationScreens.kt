package com.branerix.ln.requisition.ui

/** An enum contains all the different screens we navigate to in this application. */
enum class NavigationScreens {
   /**
    * Reordering constants changes their ordinals, and renaming changes their name() strings, for
    * any code that stores either.
    */
   APPROVER_DEPT,
   BUYER,
   REQUISITION_SERIES,
   PROJECT,
   ELEMENT,
   ACTIVITY,
   EXTENSION,
   COST_COMPONENT,
   CURRENCY,
   ADDRESS,
   WAREHOUSE,
   CITY,
   STATE,
   COUNTRY,
   SITES,
   ITEMS,
   BUYFROMBP,
   UOM,
   ATTACHMENT,
   ATTACHMENT_ICON,
   PURCHASE_OFFICE,
   DIMENSION_TYPE,
   LEDGER_ACCOUNT,
   GL_CODE,
   GENERAL_PROJECTS
}
