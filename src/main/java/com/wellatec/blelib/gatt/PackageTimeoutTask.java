/*
 * Runs on its own thread after each package request is written. It waits up to 5 seconds for
 * ChronicleDataService to clear timeoutWaiting, and on a miss re-requests the current package.
 * After more than 3 consecutive misses it skips the package and requests the next one.
 */
package com.wellatec.blelib.gatt;

import com.wellatec.blelib.log.BleLog;

/**
 * 包，超时任务
 */
class PackageTimeoutTask implements Runnable {

    final ChronicleDataService service;

    PackageTimeoutTask(ChronicleDataService service) {

        this.service = service;
    }

    @Override
    public void run() {
        // A false result means the package was not assembled and the download had not finished
        // within the wait.
        if (!service.waitWithTimeout(5000)) {//超时
            service.timeoutCount++;
            service.totalTimeouts++;

            BleLog.o("RVMBLEChronicleDataServ", "===storage===current big package " + service.currentPackage + " ,timeout times: " + service.timeoutCount);

            // The fourth consecutive miss skips the package: the buffers are cleared, the index
            // advances and progress is reported.
            if (service.timeoutCount > 3) {
                service.timeoutCount = 0;
                service.resendCount = 0;
                BleLog.o("RVMBLEChronicleDataServ", "===storage===current big package " + service.currentPackage + " ,timeout times exceed3times，request next big package data");
                service.primaryBuffer.clear();
                service.secondaryBuffer.clear();
                service.currentPackage++;
                service.reportProgress(service.totalPackages, service.currentPackage, service.failCount, service.totalTimeouts);
            }

            // Resends after every miss. When the last package was skipped, this takes the 0xFFFF
            // path and reports onFinished.
            service.sendNextCommand();
        } else {
            service.timeoutCount = 0;
        }
    }
}
