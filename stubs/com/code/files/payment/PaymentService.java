// Stand-in for the payment service that plans are paid through (none is reachable here): it answers unpaid;
// only a test's own call to answerPaid(true) makes it answer paid.
package com.code.files.payment;

public class PaymentService {

    private static boolean paid;

    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    // Whether the plan was paid for.
    public static boolean pay(String planId) {
        return paid;
    }
}
