/* Stand-in for an MS5803 on a Linux I2C bus, preloaded (LD_PRELOAD) where no sensor is attached.
   It serves /dev/i2c-N from the device file $MS5803_STUB_DIR/i2c-N, which holds the device's
   address, its PROM words 0 to 7, D1 and D2, and logs each command byte to i2c-N.log beside it. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <linux/i2c-dev.h>

static int (*real_open)(const char *, int, ...);
static int (*real_ioctl)(int, unsigned long, ...);
static ssize_t (*real_write)(int, const void *, size_t);
static ssize_t (*real_read)(int, void *, size_t);
static int (*real_close)(int);

static int bus = -1, slave;
static long device[11], latched, next;
static char logPath[4100];

__attribute__((constructor)) static void init(void) {
  real_open = dlsym(RTLD_NEXT, "open");
  real_ioctl = dlsym(RTLD_NEXT, "ioctl");
  real_write = dlsym(RTLD_NEXT, "write");
  real_read = dlsym(RTLD_NEXT, "read");
  real_close = dlsym(RTLD_NEXT, "close");
}

static int absent(void) {
  if (slave == device[0])
    return 0;
  errno = ENXIO;
  return 1;
}

int open(const char *path, int flags, ...) {
  char file[4096];
  FILE *f;
  int i;
  va_list ap;
  va_start(ap, flags);
  int mode = va_arg(ap, int);
  va_end(ap);
  if (strncmp(path, "/dev/i2c-", 9))
    return real_open(path, flags, mode);
  snprintf(file, sizeof file, "%s/%s", getenv("MS5803_STUB_DIR"), path + 5);
  if (!(f = fopen(file, "r")))
    return -1;
  for (i = 0; i < 11; i++)
    fscanf(f, "%li", &device[i]);
  snprintf(logPath, sizeof logPath, "%s.log", file);
  bus = dup(fileno(f));
  fclose(f);
  return bus;
}

int ioctl(int fd, unsigned long request, ...) {
  va_list ap;
  va_start(ap, request);
  void *arg = va_arg(ap, void *);
  va_end(ap);
  if (fd != bus || request != I2C_SLAVE)
    return real_ioctl(fd, request, arg);
  slave = (long)arg;
  return 0;
}

ssize_t write(int fd, const void *buf, size_t n) {
  const unsigned char *cmd = buf;
  size_t i;
  if (fd != bus || bus < 0)
    return real_write(fd, buf, n);
  if (absent())
    return -1;
  for (i = 0; i < n; i++) {
    FILE *f = fopen(logPath, "a");
    fprintf(f, "%02x\n", cmd[i]);
    fclose(f);
    if (cmd[i] >= 0xA0 && cmd[i] <= 0xAE)
      next = device[1 + (cmd[i] - 0xA0) / 2];
    else if (cmd[i] >= 0x40 && cmd[i] <= 0x48)
      latched = device[9];
    else if (cmd[i] >= 0x50 && cmd[i] <= 0x58)
      latched = device[10];
    else if (cmd[i] == 0x00)
      next = latched;
  }
  return n;
}

ssize_t read(int fd, void *buf, size_t n) {
  unsigned char *out = buf;
  size_t i;
  if (fd != bus || bus < 0)
    return real_read(fd, buf, n);
  if (absent())
    return -1;
  for (i = 0; i < n; i++)
    out[i] = next >> 8 * (n - 1 - i);
  return n;
}

int close(int fd) {
  if (fd == bus)
    bus = -1;
  return real_close(fd);
}
