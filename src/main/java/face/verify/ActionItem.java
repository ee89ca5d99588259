/*
 * Holds one action entry bound from JSON: its name, its place in the action order, and string
 * parameters.
 */
package face.verify;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public final class ActionItem
{
    @JSONField(name = "actionName")
    public String actionName;
    @JSONField(name = "actionOrder")
    public int actionOrder;
    @JSONField(name = "actionParam")
    public Map<String, String> actionParam;
}
