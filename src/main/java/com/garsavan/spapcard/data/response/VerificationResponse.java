/*
 * Wraps a single VerificationBean; the field is public and is also exposed through a getter and a
 * setter.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.VerificationBean;

public class VerificationResponse {
    public VerificationBean verification;

    public VerificationBean getVerification() {
        return verification;
    }

    public void setVerification(VerificationBean verification) {
        this.verification = verification;
    }
}
