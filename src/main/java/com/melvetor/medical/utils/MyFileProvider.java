/*
 * An empty FileProvider subclass; all of its behaviour comes from FileProvider.
 */
package com.melvetor.medical.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
