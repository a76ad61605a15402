/*
 * Declares the app's Application subclass, adding nothing to what BaseApplication provides.
 */
package com.ixvabex.factsgame;

import unnamed.BaseApplication;

public class FactsApplication extends BaseApplication {
}
