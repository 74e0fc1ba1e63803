/*
 * Holds the progress of reading stored temperature blocks: how many blocks to read, the start
 * address, the block size, which segment is being read and which is finished, and the bytes
 * received so far for the current block. It is a plain mutable holder with no checks. Callers keep
 * these fields consistent by setting them as the transfer proceeds.
 */
package com.wellatec.blelib.temperature.model;

import java.util.Arrays;

/**
 * 描述：德格拉存储数据的读取状态
 */
public class StorageEntity {

    /**
     * 需要读写的总的块数
     */
    private int allBlocks;
    /**
     * 起读地址
     */
    private int startIndex;
    /**
     * 块大小
     */
    private int blockSize;
    /**
     * 当前正在读取的数据段。
     */
    private int currentIndex;
    /**
     * 已经读取完成的数据段
     */
    private int finishedIndex;
    /**
     * 当前收到的存储数据
     */
    private byte[] currentBlockData;
    /**
     * 当前收到的存储数据长度
     */
    private int currentBlockReceivedSize;

    /**
     * Leaves every counter at zero and the buffer null until the setters are called.
     */
    public StorageEntity() {
    }

    public int getAllBlocks() {
        return allBlocks;
    }

    public void setAllBlocks(int allBlocks) {
        this.allBlocks = allBlocks;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getFinishedIndex() {
        return finishedIndex;
    }

    public void setFinishedIndex(int finishedIndex) {
        this.finishedIndex = finishedIndex;
    }

    /**
     * The array reference is kept as given, with no copy, so writes the caller makes into that
     * buffer afterwards are visible through getCurrentBlockData.
     */
    public void setCurrentBlockData(byte[] currentBlockData) {
        this.currentBlockData = currentBlockData;
    }

    public void setCurrentBlockReceivedSize(int currentBlockReceivedSize) {
        this.currentBlockReceivedSize = currentBlockReceivedSize;
    }

    public byte[] getCurrentBlockData() {
        return currentBlockData;
    }

    public int getCurrentBlockReceivedSize() {
        return currentBlockReceivedSize;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of the current block, or "null" when no buffer has
        // been set.
        return "StorageEntity{" +
                "mAllBlocks=" + allBlocks +
                ", mStartIndex=" + startIndex +
                ", mBlockSize=" + blockSize +
                ", mCurrentIndex=" + currentIndex +
                ", mFinishedIndex=" + finishedIndex +
                ", mCurrentBlockData=" + Arrays.toString(currentBlockData) +
                ", mCurrentBlockReceivedSize=" + currentBlockReceivedSize +
                '}';
    }
}
