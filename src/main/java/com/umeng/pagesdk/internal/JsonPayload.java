/*
 * Wraps a JSONObject as a ReportData.JsonSource and keeps the reference it is given.
 */
package com.umeng.pagesdk.internal;

import org.json.JSONObject;

public final class JsonPayload implements ReportData.JsonSource {

  public final JSONObject json;

  public JsonPayload(JSONObject jo) {
    this.json = jo;
  }

}
