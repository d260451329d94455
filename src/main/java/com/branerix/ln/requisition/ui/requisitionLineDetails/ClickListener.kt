package com.branerix.ln.requisition.ui.requisitionLineDetails

/**
 * A common interface containing the onClick method to be used as a common denominator for all click
 * listener methods. The [whichButton] argument tells which button was clicked.
 *
 */
fun interface ClickListener {
  /**
   * Button names are plain strings, so callers and listeners must agree on them.
   */
  fun onClick(whichButton: String)
}
