package com.melvetor.medical.bean.wallet;

public class CreateRechargeOrderResult {
}
