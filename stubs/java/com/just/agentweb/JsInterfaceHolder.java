// Stand-in for AgentWeb's JsInterfaceHolder: registers Java objects for the page's scripts.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
