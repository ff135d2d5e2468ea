/*
 * Sends the user ID held in ci1.y to the set_publisher_user_id endpoint and reports the outcome.
 * The reply is parsed as XML and counts as success only if the trimmed text of its first Success
 * element is exactly "true". On failure, if ci1.h is unset and ci1.l() now differs from its value
 * before the request, h is set and ci1.u gets y and the listener ci1.f. Otherwise that listener
 * hears of success or failure, and failure also sets ci1.g. Shared state lives in static fields of
 * ci1.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.tapjoy.TapjoyErrorMessage;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SetUserIdTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Map<String, String> params;
        ScreenUtils.log("TapjoyConnect", "Setting userID to " + ci1.y, 4);
        // Read before the request and compared with ci1.l() afterwards, to detect a change made
        // while the call was running.
        String lastUserId = ci1.l();
        boolean success = false;
        hi1 httpClient = ci1.d;
        String url = vp.X(lastUserId, "set_publisher_user_id?");
        params = ci1.p();
        Objects.requireNonNull(httpClient);
        // Only field c of the response is used; a null c skips parsing and leaves success false.
        String result = httpClient.a(url, UtilParams.toQueryString(params, false), 0, false, null, null, null).c;
        if (result != null) {
            String successPart = null;
            Document successResponse;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // The response comes from the network, so external entities stay unresolved
                factory.setExpandEntityReferences(false);
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                    // Not every parser supports these features
                }
                ByteArrayInputStream stream = new ByteArrayInputStream(result.getBytes("UTF-8"));
                successResponse = factory.newDocumentBuilder().parse(stream);
            } catch (Exception e) {
                ScreenUtils.logWarning("TapjoyUtil", "buildDocument exception: " + e.toString());
                successResponse = null;
            }
            if (successResponse != null) {
                // Only the first Success element counts; the node values of its children are
                // appended in order and then trimmed.
                Element element = (Element) successResponse.getElementsByTagName("Success").item(0);
                if (element != null) {
                    NodeList childNodes = element.getChildNodes();
                    int length = childNodes.getLength();
                    String partText = "";
                    for (int i = 0; i < length; i++) {
                        Node childNode = childNodes.item(i);
                        if (childNode != null) {
                            partText = vp.p0(partText).append(childNode.getNodeValue()).toString();
                        }
                    }
                    // An empty result gives null, which counts as failure like any text other than
                    // "true".
                    successPart = (partText == null || partText.equals("")) ? null : partText.trim();
                }
                if (successPart != null && successPart.equals("true")) {
                    success = true;
                }
            } else {
                // A response that cannot be parsed as XML counts as failure.
                success = false;
            }
        }
        // Setting h before calling ci1.u blocks this branch on later failures while h stays true.
        // The branch also needs a changed ci1.l() value, so a plain failure goes to the listener
        // instead.
        if (!success && !ci1.h && !lastUserId.equalsIgnoreCase(ci1.l())) {
            ci1.h = true;
            ci1.u(ci1.y, ci1.f);
        } else if (success) {
            ScreenUtils.log("TapjoyConnect", "Set userID is successful", 4);
            UserIdListener userIdListener = ci1.f;
            if (userIdListener != null) {
                userIdListener.onSuccess();
            }
        } else {
            ScreenUtils.logError("TapjoyConnect", new TapjoyErrorMessage(TapjoyErrorMessage.ErrorType.SDK_ERROR, "Failed to set userID"));
            UserIdListener userIdListener2 = ci1.f;
            if (userIdListener2 != null) {
                userIdListener2.onFailure("Failed to set userID");
            }
            ci1.g = true;
        }
    }
}
