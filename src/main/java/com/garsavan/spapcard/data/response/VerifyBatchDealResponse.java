/*
 * Result of a batch verification action. The BatchDealBean held under verifications splits the
 * outcome into succeeded VerificationBean entries and failed Long ids.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.VerificationBean;

import java.util.List;

public class VerifyBatchDealResponse {
    public BatchDealBean verifications;

    public BatchDealBean getVerifications() {
        return verifications;
    }

    public void setVerifications(BatchDealBean verifications) {
        this.verifications = verifications;
    }

    /**
     * Successes come back as full VerificationBean objects, but failures only as Long ids. Either
     * list is null until set.
     */
    public static class BatchDealBean {
        public List<VerificationBean> success;
        public List<Long> failure;

        public List<VerificationBean> getSuccess() {
            return success;
        }

        public void setSuccess(List<VerificationBean> success) {
            this.success = success;
        }

        public List<Long> getFailure() {
            return failure;
        }

        public void setFailure(List<Long> failure) {
            this.failure = failure;
        }
    }
}
